/*
 * Runs ClearCardBetJob for one side and card on the IO dispatcher, then publishes the list it
 * returns as a ConsumableValue on cardBetsLiveData. The class wraps the same update as a coroutine
 * body that RemoveBetFromCardJob can launch.
 */
package app.home.coroutines

import app.ui.BetEnums
import app.ui.ConsumableValue
import com.welveza.andarbahar.modules.home.HomeViewModel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import com.welveza.andarbahar.dataSource.dto.homeScreenSupportModels.CardBetModel

suspend fun HomeViewModel.updateZeroOnSingleCard(side: BetEnums.BetSide, cardId: String) {
    @Suppress("UNCHECKED_CAST")
    val updated = withContext(dispatcherProvider.io,
        ClearCardBetJob(this, side, cardId, null) as suspend CoroutineScope.() -> List<CardBetModel>
    )

    // This runs after withContext has returned to the caller's dispatcher, and toList gives the
    // new value a separate read-only list rather than the one the job returned.
    cardBetsLiveData.value = ConsumableValue(updated.toList())
}

/**
 * The update as a coroutine body, for RemoveBetFromCardJob, which launches it.
 */
class UpdateZeroOnSingleCard(
    private val viewModel: HomeViewModel,
    private val side: BetEnums.BetSide,
    private val cardId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateZeroOnSingleCard(side, cardId)
    }
}

package app.home.coroutines

import app.ui.BetEnums
import app.ui.ConsumableValue
import com.welveza.andarbahar.modules.home.HomeViewModel
import kotlinx.coroutines.withContext

suspend fun HomeViewModel.updateZeroOnSingleCard(card: BetEnums.BetSide, cardNumber: String) {
    // ClearCardBetJob runs on the io dispatcher. The assignment below runs back on the caller's
    // context.
    val updated = withContext(dispatchers.io) {
        ClearCardBetJob(card, cardNumber)
    }

    // toList publishes a copy, wrapped so observers can consume it once.
    cardBetsLiveData.value = ConsumableValue(updated.toList())
}

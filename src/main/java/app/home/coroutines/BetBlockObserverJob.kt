/*
 * Waits the card-flip interval, then sends the Andar and Bahar bet lists to the view model; the
 * class wraps this as a launchable suspend lambda.
 */
package app.home.coroutines

import com.welveza.andarbahar.dataSource.dto.response.GameTimeDTO
import com.welveza.andarbahar.modules.home.HomeFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope

suspend fun betBlockObserverJob(cardFlipInterval: Long, fragment: HomeFragment, data: GameTimeDTO) {
    delay(cardFlipInterval)

    // Bet lists missing from the DTO are passed as empty lists, never null.
    fragment.getViewModel().updateCardBetDetails(
        data.anderBet ?: ArrayList(),
        data.baharBet ?: ArrayList()
    )
}

/**
 * The job as a coroutine body, for the Java observer that launches it.
 */
class BetBlockObserverJob(
    private val cardFlipInterval: Long,
    private val fragment: HomeFragment,
    private val data: GameTimeDTO
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        betBlockObserverJob(cardFlipInterval, fragment, data)
    }
}

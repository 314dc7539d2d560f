/*
 * Suspend job for a bet that cannot be sent yet: it calls only refreshBetData on the view model
 * and never sends the bet.
 */
package app.home.coroutines

import com.welveza.andarbahar.modules.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * A bet while the trusted clock is not ready: nothing is sent, the screen reconnects.
 */
class PlaceBetUnavailableJob(
    private val viewModel: HomeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshBetData()
    }
}

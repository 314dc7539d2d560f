/*
 * Suspend job for a bet made offline: it only calls loadOfflineData on the view model and never
 * reads the scope.
 */
package app.home.coroutines

import com.welveza.andarbahar.modules.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * A bet without a network: nothing is sent, the no-internet message is shown.
 */
class PlaceBetNoNetworkJob(
    private val viewModel: HomeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadOfflineData()
    }
}

/*
 * Suspending wrapper that calls HomeViewModel's refreshBlockBetData on each run call.
 */
package app.home.coroutines

import com.welveza.andarbahar.modules.home.HomeViewModel

class HomeBlockBetDataRefresh(
    private val viewModel: HomeViewModel
) {
    suspend fun run() {
        viewModel.refreshBlockBetData()
    }
}

/*
 * Suspending wrapper that calls HomeViewModel's loadBlockBetData on each run.
 */
package app.home.coroutines

import com.welveza.andarbahar.modules.home.HomeViewModel

class HomeBlockBetDataLoad(
    private val viewModel: HomeViewModel
) {
    suspend fun run() {
        viewModel.loadBlockBetData()
    }
}

/*
 * Suspending wrapper that calls the view model's fetchTotalBetData.
 */
package onlineplayer.totalbet

import com.welveza.andarbahar.modules.onlinePlayer.vm.OnlinePlayerViewModel

suspend fun runTotalBetData(viewModel: OnlinePlayerViewModel) {
    viewModel.fetchTotalBetData()
}

/*
 * Suspending wrapper that calls the view model's loadTotalBet.
 */
package onlineplayer.totalbet

import com.welveza.andarbahar.modules.onlinePlayer.vm.OnlinePlayerViewModel

suspend fun runTotalBetRefresh(viewModel: OnlinePlayerViewModel) {
    viewModel.loadTotalBet()
}

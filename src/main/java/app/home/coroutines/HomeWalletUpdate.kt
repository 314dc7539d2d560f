/*
 * Writes betCounter's current value back into it unchanged on each update call.
 */
package app.home.coroutines

import com.welveza.andarbahar.modules.home.HomeViewModel

class HomeWalletUpdate(
    private val viewModel: HomeViewModel
) {
    fun update() {
        viewModel.betCounter.let { it.value = it.value }
    }
}

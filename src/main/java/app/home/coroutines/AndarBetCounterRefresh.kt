/*
 * Re-sets the Andar bet amount holder to its own current value.
 */
package app.home.coroutines

import com.welveza.andarbahar.modules.home.HomeViewModel

fun andarBetCounterRefresh(viewModel: HomeViewModel) {
    viewModel.andarBetAmount.value = viewModel.andarBetAmount.value
}

/*
 * Re-sets the Bahar bet amount holder to its own current value.
 */
package app.home.coroutines

import com.welveza.andarbahar.modules.home.HomeViewModel

fun baharBetCounterRefresh(viewModel: HomeViewModel) {
    viewModel.baharBetAmount.value = viewModel.baharBetAmount.value
}

package app.home.coroutines

import com.welveza.andarbahar.R
import com.welveza.andarbahar.modules.home.HomeFragment

suspend fun placeBetMaxValueCoroutine(homeFragment: HomeFragment) {
    HomeFragment.ZERO_VALUE
    // Only emits the maximum-reached message; the bet itself is left unchanged.
    homeFragment.viewModel.emitMessage(homeFragment.getString(R.string.your_maximum_bet_value_reached))
}

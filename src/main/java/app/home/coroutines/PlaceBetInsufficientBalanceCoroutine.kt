package app.home.coroutines

import com.welveza.andarbahar.R
import com.welveza.andarbahar.modules.home.HomeFragment

suspend fun placeBetInsufficientBalanceCoroutine(homeFragment: HomeFragment) {
    HomeFragment.ZERO_VALUE
    // Only emits the insufficient-balance message; balance and bets stay unchanged.
    homeFragment.viewModel.emitMessage(
        homeFragment.getString(
            R.string.insufficient_balance
        )
    )
}

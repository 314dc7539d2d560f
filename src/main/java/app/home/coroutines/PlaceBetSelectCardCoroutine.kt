package app.home.coroutines

import com.welveza.andarbahar.R
import com.welveza.andarbahar.modules.home.HomeFragment

suspend fun placeBetSelectCardCoroutine(homeFragment: HomeFragment) {
    HomeFragment.ZERO_VALUE
    // Only emits the select-card-first message; bet state stays untouched.
    homeFragment.viewModel.emitMessage(
        homeFragment.getString(
            R.string.please_select_card_first
        )
    )
}

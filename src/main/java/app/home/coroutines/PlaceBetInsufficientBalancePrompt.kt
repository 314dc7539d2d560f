package app.home.coroutines

import com.welveza.andarbahar.R
import com.welveza.andarbahar.modules.home.HomeFragment

suspend fun HomeFragment.placeBetInsufficientBalancePrompt() {
    // Fragment.getString throws if the fragment is no longer attached to a context.
    viewModel.emitMessage(getString(R.string.insufficient_balance))
}

package app.home.coroutines

import com.welveza.andarbahar.R
import com.welveza.andarbahar.modules.home.HomeFragment

suspend fun HomeFragment.placeBetSelectCardPrompt() {
    // Fragment.getString needs an attached context; calling this after detach throws
    // IllegalStateException.
    viewModel.emitMessage(getString(R.string.please_select_card_first))
}

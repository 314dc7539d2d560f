package app.home.coroutines

import com.welveza.andarbahar.R
import com.welveza.andarbahar.modules.home.HomeFragment

suspend fun HomeFragment.selectCardFirstPrompt() {
    // The string is resolved here, so the view model receives already-localized text.
    viewModel.emitMessage(getString(R.string.please_select_card_first))
}

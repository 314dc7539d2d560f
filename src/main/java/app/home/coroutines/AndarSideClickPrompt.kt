package app.home.coroutines

import com.welveza.andarbahar.R
import com.welveza.andarbahar.modules.home.HomeFragment

/**
 * Shows the same "select card first" text as the place-bet prompt.
 */
suspend fun HomeFragment.andarSideClickPrompt() {
    viewModel.emitMessage(getString(R.string.please_select_card_first))
}

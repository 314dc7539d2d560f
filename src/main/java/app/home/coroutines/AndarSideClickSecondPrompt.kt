package app.home.coroutines

import com.welveza.andarbahar.R
import com.welveza.andarbahar.modules.home.HomeFragment

suspend fun HomeFragment.andarSideClickSecondPrompt() {
    // Reuses the "select card first" string, so changing it changes every prompt using it.
    viewModel.emitMessage(getString(R.string.please_select_card_first))
}

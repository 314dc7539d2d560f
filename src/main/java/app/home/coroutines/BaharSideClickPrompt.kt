package app.home.coroutines

import com.welveza.andarbahar.R
import com.welveza.andarbahar.modules.home.HomeFragment

suspend fun HomeFragment.baharSideClickPrompt() {
    // Same message as the Andar-side prompts; all read one string resource.
    viewModel.emitMessage(getString(R.string.please_select_card_first))
}

package app.home.coroutines

import com.welveza.andarbahar.R
import com.welveza.andarbahar.modules.home.HomeFragment

suspend fun HomeFragment.placeBetMaxReachedPrompt() {
    // Fragment.getString needs an attached context, so call only while attached.
    viewModel.emitMessage(getString(R.string.your_maximum_bet_value_reached))
}

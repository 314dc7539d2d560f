package app.home.coroutines

import com.welveza.andarbahar.R
import com.welveza.andarbahar.modules.home.HomeFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the same "select card first" text as the place-bet prompt.
 */
suspend fun HomeFragment.andarSideClickPrompt() {
    viewModel.emitMessage(getString(R.string.please_select_card_first))
}

/**
 * The prompt as a coroutine body, for the Java listener that launches it.
 */
class AndarSideClickPrompt(private val fragment: HomeFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.andarSideClickPrompt()
    }
}

package app.home.coroutines

import com.welveza.andarbahar.R
import com.welveza.andarbahar.modules.home.HomeFragment
import kotlinx.coroutines.CoroutineScope

suspend fun HomeFragment.baharSideClickPrompt() {
    // Same message as the Andar-side prompts; all read one string resource.
    viewModel.emitMessage(getString(R.string.please_select_card_first))
}

/**
 * The prompt as a coroutine body, for the Java listener that launches it.
 */
class BaharSideClickPrompt(private val fragment: HomeFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.baharSideClickPrompt()
    }
}

package app.home.coroutines

import com.welveza.andarbahar.R
import com.welveza.andarbahar.modules.home.HomeFragment
import kotlinx.coroutines.CoroutineScope

suspend fun HomeFragment.andarSideClickSecondPrompt() {
    // Reuses the "select card first" string, so changing it changes every prompt using it.
    viewModel.emitMessage(getString(R.string.please_select_card_first))
}

/**
 * The prompt as a coroutine body, for the Java listener that launches it.
 */
class AndarSideClickSecondPrompt(
    private val fragment: HomeFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.andarSideClickSecondPrompt()
    }
}

package app.home.coroutines

import com.welveza.andarbahar.R
import com.welveza.andarbahar.modules.home.HomeFragment
import kotlinx.coroutines.CoroutineScope

suspend fun HomeFragment.placeBetMaxReachedPrompt() {
    // Fragment.getString needs an attached context, so call only while attached.
    viewModel.emitMessage(getString(R.string.your_maximum_bet_value_reached))
}

/**
 * The prompt as a coroutine body, for the Java listener that launches it.
 */
class PlaceBetMaxReachedPrompt(
    private val fragment: HomeFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.placeBetMaxReachedPrompt()
    }
}

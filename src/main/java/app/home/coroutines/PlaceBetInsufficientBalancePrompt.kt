package app.home.coroutines

import com.welveza.andarbahar.R
import com.welveza.andarbahar.modules.home.HomeFragment
import kotlinx.coroutines.CoroutineScope

suspend fun HomeFragment.placeBetInsufficientBalancePrompt() {
    // Fragment.getString throws if the fragment is no longer attached to a context.
    viewModel.emitMessage(getString(R.string.insufficient_balance))
}

/**
 * The prompt as a coroutine body, for the Java listener that launches it.
 */
class PlaceBetInsufficientBalancePrompt(
    private val fragment: HomeFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.placeBetInsufficientBalancePrompt()
    }
}

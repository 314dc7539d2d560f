package app.home.coroutines

import com.welveza.andarbahar.R
import com.welveza.andarbahar.modules.home.HomeFragment
import kotlinx.coroutines.CoroutineScope

suspend fun placeBetSelectCardCoroutine(homeFragment: HomeFragment) {
    // Only emits the select-card-first message; bet state stays untouched.
    homeFragment.viewModel.emitMessage(
        homeFragment.getString(
            R.string.please_select_card_first
        )
    )
}

/**
 * The prompt as a coroutine body, for the Java listener that launches it.
 */
class PlaceBetSelectCardCoroutine(
    private val fragment: HomeFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        placeBetSelectCardCoroutine(fragment)
    }
}

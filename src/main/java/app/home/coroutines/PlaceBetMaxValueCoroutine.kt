package app.home.coroutines

import com.welveza.andarbahar.R
import com.welveza.andarbahar.modules.home.HomeFragment
import kotlinx.coroutines.CoroutineScope

suspend fun placeBetMaxValueCoroutine(homeFragment: HomeFragment) {
    // Only emits the maximum-reached message; the bet itself is left unchanged.
    homeFragment.viewModel.emitMessage(homeFragment.getString(R.string.your_maximum_bet_value_reached))
}

/**
 * The prompt as a coroutine body, for the Java listener that launches it.
 */
class PlaceBetMaxValueCoroutine(
    private val fragment: HomeFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        placeBetMaxValueCoroutine(fragment)
    }
}

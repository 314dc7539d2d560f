package app.home.coroutines

import com.welveza.andarbahar.R
import com.welveza.andarbahar.modules.home.HomeFragment
import kotlinx.coroutines.CoroutineScope

suspend fun placeBetInsufficientBalanceCoroutine(homeFragment: HomeFragment) {
    // Only emits the insufficient-balance message; balance and bets stay unchanged.
    homeFragment.viewModel.emitMessage(
        homeFragment.getString(
            R.string.insufficient_balance
        )
    )
}

/**
 * The prompt as a coroutine body, for the Java listener that launches it.
 */
class PlaceBetInsufficientBalanceCoroutine(
    private val fragment: HomeFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        placeBetInsufficientBalanceCoroutine(fragment)
    }
}

package app.home.coroutines

import com.welveza.andarbahar.modules.home.HomeFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope

suspend fun HomeFragment.winningMoneyFadeOut(time: Long) {
    // Cancellable wait: if the coroutine is cancelled here, the text stays visible.
    delay(time)
    // Alpha zero hides the text but keeps its layout space and visibility.
    binding!!.tvFloatingWinningMoney.alpha = 0.0f
}

/**
 * The fade-out as a coroutine body, for the Java action that launches it.
 */
class WinningMoneyFadeOut(
    private val time: Long,
    private val fragment: HomeFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.winningMoneyFadeOut(time)
    }
}

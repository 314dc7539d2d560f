package app.home.coroutines

import com.welveza.andarbahar.modules.home.HomeFragment
import kotlinx.coroutines.delay

suspend fun HomeFragment.winningMoneyFadeOut(time: Long) {
    // Cancellable wait: if the coroutine is cancelled here, the text stays visible.
    delay(time)
    // Alpha zero hides the text but keeps its layout space and visibility.
    binding.textThirtyThree.alpha = 0.0f
}

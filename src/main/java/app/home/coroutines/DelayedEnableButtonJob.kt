package app.home.coroutines

import com.welveza.andarbahar.modules.home.HomeFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope

/**
 * Cancelling during the delay leaves ivHistory disabled.
 */
suspend fun delayedEnableButtonJob(delay: Long, fragment: HomeFragment) {
    delay(delay)
    fragment.binding!!.ivHistory.isEnabled = true
}

/**
 * The job as a coroutine body, for the Java action that launches it.
 */
class DelayedEnableButtonJob(
    private val delay: Long,
    private val fragment: HomeFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delayedEnableButtonJob(delay, fragment)
    }
}

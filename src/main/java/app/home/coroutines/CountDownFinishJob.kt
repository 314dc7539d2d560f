package app.home.coroutines

import com.welveza.andarbahar.modules.home.HomeFragment
import kotlinx.coroutines.delay

/**
 * If cancelled during the delay, handleBetSideResult is never called.
 */
suspend fun countDownFinishJob(delay: Long, view: HomeFragment) {
    delay(delay)
    view.handleBetSideResult(false)
}

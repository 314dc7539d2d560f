package app.home.coroutines

import com.welveza.andarbahar.modules.home.HomeFragment
import kotlinx.coroutines.delay

/**
 * Cancelling during the delay leaves avatarOne disabled.
 */
suspend fun delayedEnableButtonJob(delay: Long, view: HomeFragment) {
    delay(delay)
    view.binding.avatarOne.isEnabled = true
}

/*
 * After the given delay, reports the bet-side result to the fragment with false.
 */
package app.home.coroutines

import com.welveza.andarbahar.modules.home.HomeFragment
import kotlinx.coroutines.delay

suspend fun countDownFinishJob(delay: Long, fragment: HomeFragment) {
    delay(delay)
    fragment.handleBetSideResult(false)
}

/*
 * Waits startDelay milliseconds, then has the fragment handle the bet side result as a round end.
 */
package app.home.coroutines

import com.welveza.andarbahar.modules.home.HomeFragment
import kotlinx.coroutines.delay

suspend fun openResultCoroutine(startDelay: Long, homeFragment: HomeFragment) {
    delay(timeMillis = startDelay)
    homeFragment.handleBetSideResult(
        onRoundEnd = true
    )
}

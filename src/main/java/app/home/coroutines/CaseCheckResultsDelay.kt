/*
 * Waits delayTimeMillis, then animates the bottom card for an even currentGameCode and the upper
 * card for an odd one.
 */
package app.home.coroutines

import com.welveza.andarbahar.modules.home.HomeFragment
import kotlinx.coroutines.delay

suspend fun HomeFragment.caseCheckResultsDelay(delayTimeMillis: Long) {
    delay(delayTimeMillis)
    // For example, a code of "7" gives 7 % 2 = 1, so the upper card animates; a code that is not a
    // number makes toInt throw before any animation runs.
    if (currentGameCode.toInt() % 2 == 0) {
        animateBottomCard()
    } else {
        animateUpperCard()

    }
}

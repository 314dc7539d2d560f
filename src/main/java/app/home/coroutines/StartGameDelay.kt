/*
 * Waits delayTimeMillis without blocking the thread, then calls resumeGameState on the fragment.
 */
package app.home.coroutines

import com.welveza.andarbahar.modules.home.HomeFragment
import kotlinx.coroutines.delay

suspend fun HomeFragment.startGameDelay(delayTimeMillis: Long) {
    delay(delayTimeMillis)
    resumeGameState()
}

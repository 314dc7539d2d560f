/*
 * Waits delayTimeMillis without blocking the thread, then calls promoteNextGameToCurrent on the
 * fragment.
 */
package app.home.coroutines

import com.welveza.andarbahar.modules.home.HomeFragment
import kotlinx.coroutines.delay

suspend fun HomeFragment.calculateNextGameDelay(delayTimeMillis: Long) {
    delay(delayTimeMillis)
    promoteNextGameToCurrent()
}

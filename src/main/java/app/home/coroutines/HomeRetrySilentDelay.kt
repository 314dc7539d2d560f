/*
 * Waits delayMillis, then calls the fragment's refreshSessionData; invoke lets an instance serve
 * as a coroutine block, ignoring its scope.
 */
package app.home.coroutines

import com.welveza.andarbahar.modules.home.HomeFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope

class HomeRetrySilentDelay(
    private val delayMillis: Long,
    private val fragment: HomeFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        delay(delayMillis)
        fragment.refreshSessionData()
    }
}

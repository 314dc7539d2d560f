package app.home.coroutines

import com.welveza.andarbahar.modules.home.HomeFragment
import kotlinx.coroutines.delay

class HomeRetrySilentDelay(
    private val delayMillis: Long,
    private val fragment: HomeFragment
) {
    suspend fun run() {
        // The delay is cancellable; once the scope is cancelled, no refresh happens.
        delay(delayMillis)
        fragment.refreshSessionData()
    }
}

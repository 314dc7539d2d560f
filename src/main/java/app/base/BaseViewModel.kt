/*
 * Base view model that publishes one-way event streams for messages, loading state, toasts,
 * restart, lost connectivity and session expiry, each a private MutableSharedFlow exposed
 * read-only. The emit functions suspend, so callers need a coroutine; BaseFragmentDialog collects
 * sessionExpiredFlow.
 */
package app.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

abstract class BaseViewModel : ViewModel() {

    /**
     * With no replay and no buffer, an event emitted while nothing collects is lost, and emit
     * suspends until every current collector has taken it.
     */
    private val messageChannel = MutableSharedFlow<String>()
    val messageFlow = messageChannel.asSharedFlow()

    private val loadingChannel = MutableSharedFlow<Boolean>()
    val loadingFlow = loadingChannel.asSharedFlow()


    private val toastChannel = MutableSharedFlow<String>()
    val toastFlow = toastChannel.asSharedFlow()

    private val restartChannel = MutableSharedFlow<Boolean>()
    val restartFlow = restartChannel.asSharedFlow()

    private val noInternetChannel = MutableSharedFlow<Boolean>()
    val noInternetFlow = noInternetChannel.asSharedFlow()

    private val sessionExpiredChannel = MutableSharedFlow<Boolean>()
    val sessionExpiredFlow = sessionExpiredChannel.asSharedFlow()

    suspend fun appNeedRestart() {
        // Waits two seconds before signalling the restart.
        delay(2000)
        restartChannel.emit(true)
    }

    suspend fun emitSessionExpired() {
        sessionExpiredChannel.emit(true)
    }

    suspend fun emitMessage(message: String) {
        messageChannel.emit(message)
    }

    suspend fun emitLoading(loading : Boolean) {
        loadingChannel.emit(loading)
    }

    suspend fun emitToast(message: String) {
        toastChannel.emit(message)
    }

    suspend fun emitNoInternet() {
        noInternetChannel.emit(true)
    }
}

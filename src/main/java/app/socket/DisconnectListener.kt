/*
 * Logs the first argument, or null when there is none, then clears connected on the shared
 * manager.
 */
package app.socket

import io.socket.emitter.Emitter

/**
 * "disconnect" listener: marks the manager as not registered, so the next HomeViewModel
 * registers the listeners again after connecting.
 */
class DisconnectListener(private val manager: SocketManager) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        "onDisconnect ${args.firstOrNull()}".log()
        manager.connected = false
    }
}

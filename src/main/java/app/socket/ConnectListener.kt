/*
 * Ignores every argument; the logged text is always the same.
 */
package app.socket

import io.socket.emitter.Emitter

/**
 * "connect" listener: only logs.
 */
class ConnectListener : Emitter.Listener {
    override fun call(vararg args: Any?) {
        "onConnect".log()
    }
}

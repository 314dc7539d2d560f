/*
 * Casts the first event argument to a String and passes it to the manager's messageHandler, if one
 * is set.
 */
package app.socket

import io.socket.emitter.Emitter

class UserBetListener(private val manager:SocketManager): Emitter.Listener{
    override fun call(vararg args: Any?) {
        val msg = args[0] as String
        manager.messageHandler?.onSocketBetMessage(msg)
    }
}

/*
 * Logs the first emitted argument, then its message once it is cast to an Exception.
 */
package app.socket

import io.socket.emitter.Emitter

class ErrorLogger() : Emitter.Listener {
    override fun call(vararg args: Any?) {
        "onError ${args[0]}".log()
        val error = args[0] as Exception
        "onError ${error.message}".log()
    }


}

/*
 * Extension, so listeners log with "text".log() instead of naming the tag each time.
 */
package app.socket

import android.util.Log

/**
 * Writes this text to the debug log under the tag "SocketManager".
 */
fun String.log() {
    Log.d("SocketManager", this)
}

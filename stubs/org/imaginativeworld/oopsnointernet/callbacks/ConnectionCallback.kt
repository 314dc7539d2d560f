/*
 * Stand-in for the "Oops No Internet" library (org.imaginativeworld.oopsnointernet), which no
 * registry serves here: the callback its dialogs call on every connectivity change. Written for
 * this project.
 */
package org.imaginativeworld.oopsnointernet.callbacks

interface ConnectionCallback {
    fun hasActiveConnection(hasActiveConnection: Boolean)
}

package events

import android.os.Bundle

/**
 * Posted on the EventBus to move the current host to destinationId; popUpTo replaces the current
 * destination.
 */
data class NavigationEvent(val destinationId: Int, val args: Bundle? = null, val popUpTo: Boolean = false)

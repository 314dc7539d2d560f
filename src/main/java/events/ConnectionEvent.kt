package events

/**
 * Posted on the EventBus by HomeActivity: isResumed when the home screen may go on again (a call
 * ended, the connection came back), isInterrupted when a call or a lost connection stops it.
 */
data class ConnectionEvent(val isResumed: Boolean, val isInterrupted: Boolean)

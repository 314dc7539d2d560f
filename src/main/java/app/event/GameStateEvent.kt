package app.event

/**
 * Posted on the EventBus by the home screen when game gameId becomes the current one. A disabled
 * event (enabled = false) is ignored by its subscribers.
 */
data class GameStateEvent @JvmOverloads constructor(val gameId: String, val enabled: Boolean = true)

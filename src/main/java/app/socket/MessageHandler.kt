/*
 * Callbacks for one live bet message, which may be null, and for disconnecting the socket.
 */
package app.socket

/**
 * Receiver of the live bets that SocketManager gets from the server (HomeViewModel).
 */
interface MessageHandler {
    /**
     * message is the JSON text of one SocketBetDataDTO ("get_user_bet").
     */
    fun onSocketBetMessage(message: String?)

    fun disconnectSocket()
}

package app.socket

import app.datastore.AppDataStore
import app.datastore.DataStoreKeys
import app.ui.BetEnums
import io.socket.client.Socket
import org.json.JSONObject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

// Socket Manager (Handles connection & event routing)
class SocketManager(
    val socket: Socket,
    private val settings:AppDataStore
) {
    private var userRole: String = ""

    init {
        // Keep the stored user role in sync
        GlobalScope.launch {
             settings.observeValue(DataStoreKeys.userRole).collectLatest {
                userRole = it?.toString() ?: ""

            }
        }
    }
    // Listeners setup
    private val connectListener = ConnectListener()
    private val userBetListener = UserBetListener(this  )

    private val errorListener = ErrorLogger()
    private val disconnectListener=DisconnectListener(this)

    fun registerListeners() {

        // Removed first so repeated calls never register a listener twice, and the bet listener
        // stays off for the user role.
        socket.off("get_user_bet", userBetListener)
        socket.off("connect", connectListener)
        socket.off("connect_error", errorListener)
        socket.off("disconnect", disconnectListener)
        connected=true
        socket.on("connect", connectListener)
        socket.on("connect_error", errorListener)
        socket.on("disconnect", disconnectListener)
        // userRole is filled asynchronously, so this check uses whatever value
        // was collected by call time.
        if(userRole != BetEnums.Role.USER.role){
            socket.on("get_user_bet", userBetListener)
        }
    }

    var connected : Boolean =false
    var messageHandler: MessageHandler? = null

    /**
     * Sends one placed bet to the server as "user_bet", which passes it on to the upper-level
     * players as "get_user_bet".
     */
    fun sendBetMessage(jsonObject: JSONObject) {
        socket.emit("user_bet", jsonObject)
    }

}

/*
 * Serializes a bet with the view model's Gson, turns it into a JSONObject and sends it through the
 * socket manager on the IO dispatcher. SendSocketStreamCoroutine wraps the same call as a suspend
 * function taking a scope.
 */
package app.home.coroutines

import com.welveza.andarbahar.dataSource.dto.SocketBetDataDTO
import com.welveza.andarbahar.modules.home.HomeViewModel
import kotlinx.coroutines.withContext
import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope

suspend fun sendSocketStreamCoroutine(homeViewModel: HomeViewModel, betPlaceData: SocketBetDataDTO) {
    val socketManager = homeViewModel.mSocketManager
    val json = homeViewModel.mGson.toJson(betPlaceData)
    // Reparsing the Gson string gives the JSONObject form that sendBetMessage takes.
    val jsonObject = JSONObject(json)

    // Only the send moves to IO; serialization above stays on the caller's dispatcher.
    withContext(context = homeViewModel.dispatcherProvider.io) {
        socketManager.sendBetMessage(jsonObject = jsonObject)
    }
}

/**
 * The send as a coroutine body, for BetResponseHandler, which launches it.
 */
class SendSocketStreamCoroutine(
    private val homeViewModel: HomeViewModel,
    private val betPlaceData: SocketBetDataDTO
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sendSocketStreamCoroutine(homeViewModel, betPlaceData)
    }
}

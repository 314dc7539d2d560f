package app.home.coroutines

import com.welveza.andarbahar.dataSource.dto.SocketBetDataDTO
import com.welveza.andarbahar.modules.home.HomeViewModel
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun sendSocketStreamCoroutine(homeViewModel: HomeViewModel, betPlaceData: SocketBetDataDTO) {
    val socketManager = homeViewModel.socketManager
    val gson = homeViewModel.gson.toJson(betPlaceData)
    // The bet goes through Gson to JSON text, then into a JSONObject with the same fields.
    val jsonObject = JSONObject(gson)

    withContext(context = homeViewModel.dispatchers.io) {
        socketManager.sendBetMessage(jsonObject = jsonObject)
    }
}

package app.playerlist

import android.content.Context
import app.datastore.DataStoreKeys
import com.welveza.andarbahar.dataSource.dto.User
import com.welveza.andarbahar.modules.playerList.PlayerListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class GetPlayerListCoroutine(
    private val viewModel: PlayerListViewModel,
    private val userName: String,
    private val context: Context,
    private val roomId: String,
    private val tableId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        viewModel.appDataManager.getGsonValue(
            DataStoreKeys.userData,
            User::class.java
        )
            .collectLatest {
                val userData = it as User?
                val mob_num = userData?.userName ?: ""
                viewModel.lastMobileNumber = mob_num
                val timezone = userData?.role ?: ""
                viewModel.lastTimeZone = timezone
                viewModel.lastUserName = userName
                viewModel.fetchPlayerData(
                    context,
                    roomId,
                    tableId
                )
            }
    }
}

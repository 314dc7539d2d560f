/*
 * Collects the stored user record as a flow. For each emission it copies the user name and role
 * into the view model, sets the token, and then asks the view model to fetch player data for the
 * given owner number and time. With collectLatest, a newer user value cancels any block still
 * running.
 */
package app.playerlist

import android.content.Context
import app.datastore.DataStoreKeys
import com.welveza.andarbahar.dataSource.dto.User
import com.welveza.andarbahar.modules.playerList.PlayerListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class GetPlayerListCoroutine(
    private val viewModel: PlayerListViewModel,
    private val token: String,
    private val context: Context,
    private val ownerMobileNumber: String,
    private val time: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        viewModel.appDataManager.getGsonValue(
            DataStoreKeys.userData,
            User::class.java
        )
            .collectLatest {
                // A missing user record gives empty strings, not null.
                val userMobileNumber = it?.userName ?: ""
                viewModel.userMobileNumber = userMobileNumber
                val role = it?.role ?: ""
                viewModel.userRole = role
                viewModel.token = token
                viewModel.fetchPlayerData(
                    context,
                    ownerMobileNumber,
                    time
                )
            }
    }
}

/*
 * Turns a game-time fetch state into UI signals. On success it clears loading, then either marks
 * the game unavailable, publishes the game time, or reports an invalid session and expiry. On
 * error it clears loading and marks the game unavailable. Loading states are ignored.
 */
package app.home.coroutines

import android.content.Context
import com.welveza.andarbahar.R
import com.welveza.andarbahar.dataSource.dto.ResourceState
import com.welveza.andarbahar.dataSource.dto.response.GameTimeDTO
import com.welveza.andarbahar.modules.home.HomeViewModel
import app.ui.ConsumableValue

suspend fun blockBetDataResultCoroutine(
    resource: ResourceState<*>,
    homeViewModel: HomeViewModel,
    context: Context
) {
    when (resource) {
        is ResourceState.Success -> {
            homeViewModel.emitLoading(false)
            // Only a sessionStatus of "0" counts as an invalid session; a null body also passes
            // this check, since null differs from "0".
            if ((resource.data as GameTimeDTO?)?.sessionStatus != "0") {
                // A missing body or an empty gameStart shows the game as unavailable.
                if ((resource.data as GameTimeDTO?)?.gameStart.isNullOrEmpty())
                    homeViewModel.gameNotAvailableLiveData.value = ConsumableValue(true)
                else {
                    // Without blockBet nothing is published, so this success only clears loading.
                    if ((resource.data as GameTimeDTO?)?.blockBet != null)
                        homeViewModel.gameTimeLiveData.value = ConsumableValue(resource.data)
                }
            } else {
                homeViewModel.emitMessage(context.getString(R.string.invalid_session))
                homeViewModel.emitSessionExpired()
            }
        }

        is ResourceState.Error -> {
            homeViewModel.emitLoading(false)
            homeViewModel.gameNotAvailableLiveData.value = ConsumableValue(true)
        }

        is ResourceState.Loading -> {
            // No action needed
        }
    }
}

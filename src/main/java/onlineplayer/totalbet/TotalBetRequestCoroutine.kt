/*
 * Requests total bets for a player and turns each emitted resource state into view-model effects:
 * a loading flag, a message, a session-expired signal or a posted result. With collectLatest, a
 * newer emission cancels handling still running for the previous one. The function suspends until
 * the flow completes.
 */
package onlineplayer.totalbet

import android.content.Context
import app.ui.ConsumableValue
import com.welveza.andarbahar.R
import com.welveza.andarbahar.dataSource.dto.ResourceState
import com.welveza.andarbahar.dataSource.dto.response.TotalBetResponseDTO
import com.welveza.andarbahar.modules.onlinePlayer.vm.OnlinePlayerViewModel
import java.time.Instant
import java.util.TimeZone
import kotlinx.coroutines.flow.collectLatest

suspend fun runTotalBetRequest(viewModel: OnlinePlayerViewModel, playerNumber: String, context: Context) {
    // Key "3" carries the default time zone's standard offset at the present instant as a
    // ZoneOffset ID, such as "+05:30". Daylight saving is ignored, and a zero offset yields "Z".
    viewModel.appDataManager
        .fetchTotalBets(
            hashMapOf(
                "0" to viewModel.userId,
                "1" to viewModel.userName,
                "2" to playerNumber,
                "3" to TimeZone.getDefault().toZoneId().rules.getStandardOffset(
                    Instant.now()
                ).id
            )
        ).collectLatest { resource ->

            when (resource) {
                is ResourceState.Error -> {
                    viewModel.emitLoading(false)
                    viewModel.emitMessage(context.getString(R.string.something_went_wrong))
                }

                is ResourceState.Success -> {
                    viewModel.emitLoading(false)
                    // A null payload clears loading but posts nothing.
                    val result = resource.data as TotalBetResponseDTO?
                    // a status of "0" means the session is no longer valid
                    if (result?.sessionStatus == "0") {
                        viewModel.emitMessage(context.getString(R.string.invalid_session))
                        viewModel.emitSessionExpired()
                    } else {
                        result?.let {
                            // postValue can be called off the main thread, as this collector may
                            // be.
                            viewModel.totalBet.postValue(ConsumableValue(result))
                        }
                    }

                }

                is ResourceState.Loading -> {
                    viewModel.emitLoading(true)
                }
            }
        }
}

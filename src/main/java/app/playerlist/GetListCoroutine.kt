/*
 * Turns each player-list loading state into view-model updates. Loading sets the loading flag on.
 * Error clears it and shows a generic error message. Success clears it and publishes the account
 * list, wrapped in a ConsumableValue.
 */
package app.playerlist

import android.content.Context
import app.ui.ConsumableValue
import com.welveza.andarbahar.R
import com.welveza.andarbahar.dataSource.dto.ResourceState
import com.welveza.andarbahar.dataSource.dto.response.PlayerListDTO
import com.welveza.andarbahar.modules.playerList.PlayerListViewModel

class GetListCoroutine(private val viewModel: PlayerListViewModel,
    private val context: Context) : suspend (ResourceState<PlayerListDTO>) -> Unit {
    override suspend fun invoke(state: ResourceState<PlayerListDTO>) {
        when (state) {
            is ResourceState.Success -> {
                viewModel.emitLoading(false)
                val dto = state.data
                // Only a non-null body whose status is the string "1" counts as a real result. A
                // null body or any other status takes the else branch.
                if (dto != null && dto.status == "1") {
                    viewModel.playerListLiveData.setValue(ConsumableValue(dto.accountList))
                    // An empty list is still published so observers replace old rows, and the
                    // no-data message is shown as well.
                    if (dto.accountList.isEmpty()) {
                        viewModel.emitMessage(context.getString(R.string.no_data))
                    }
                } else {
                    // The failure path also publishes an empty list, so the screen never keeps a
                    // stale list alongside the message.
                    viewModel.emitMessage(context.getString(R.string.no_data))
                    viewModel.playerListLiveData.setValue(
                        ConsumableValue(
                            emptyList()
                        )
                    )
                }
            }

            is ResourceState.Error -> {
                viewModel.emitLoading(false)
                viewModel.emitMessage(context.getString(R.string.something_went_wrong))
            }

            is ResourceState.Loading -> {
                viewModel.emitLoading(true)
            }
        }
    }

}

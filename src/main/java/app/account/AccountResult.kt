/*
 * Maps each state of the create-account request onto the view model. Loading shows the progress
 * indicator, while Success and Error hide it and then report the outcome. It runs once for each
 * emission of the request flow, so a typical sequence is Loading followed by either Success or
 * Error. Only status "1" sets successEvent, which is wrapped in ConsumableValue so the event is
 * handled once.
 */
package app.account

import android.content.Context
import app.ui.ConsumableValue
import com.welveza.andarbahar.R
import com.welveza.andarbahar.dataSource.dto.ResourceState
import com.welveza.andarbahar.dataSource.dto.response.StatusDTO
import com.welveza.andarbahar.modules.create.CreatePlayerViewModel

class AccountResult(
    private val context: Context,
    private val viewModel: CreatePlayerViewModel,
) {
    suspend fun handle(resultState: ResourceState<StatusDTO>) {
        when (resultState) {
            is ResourceState.Success -> {
                viewModel.emitLoading(false)
                // "1" = created, "2" = wrong MPIN, "EXIST" = number already registered
                when (resultState.data?.status) {
                    "1" -> {
                        viewModel.emitToast(context.getString(R.string.account_created_successfully))
                        viewModel.successEvent.value = ConsumableValue(true)
                    }
                    "2" -> {
                        viewModel.emitMessage(context.getString(R.string.invalid_mpin))
                    }
                    "EXIST" -> {
                        viewModel.emitMessage(context.getString(R.string.mobile_number_already_exist))
                    }
                    else -> {
                        // Any other status is treated as an expired session, and this includes a
                        // missing body where data is null.
                        viewModel.emitMessage(context.getString(R.string.invalid_session))
                        viewModel.emitSessionExpired()
                    }
                }
            }
            is ResourceState.Error -> {
                viewModel.emitLoading(false)
                viewModel.emitMessage(context.getString(R.string.something_went_wrong))
            }
            is ResourceState.Loading -> viewModel.emitLoading(true)
        }
    }
}

/*
 * Sends the entered PIN, with the view model's user name and role, to verifyMPin and collects the
 * returned flow of states. Each state becomes view model updates: Loading shows the spinner, and
 * Success or Error hides it. Success then either publishes the response or emits a message.
 */
package app.mpin

import android.content.Context
import app.ui.ConsumableValue
import com.welveza.andarbahar.R
import com.welveza.andarbahar.dataSource.dto.ResourceState
import com.welveza.andarbahar.dataSource.dto.response.MPinResponseDTO
import com.welveza.andarbahar.modules.pinPassword.MPinViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun checkMPinRequest(vm: MPinViewModel, pin: String, context: Context) {

    // Keys are positional: userName, role, then pin.
    val params = hashMapOf(
        "0" to vm.userName,
        "1" to vm.role,
        "2" to pin
    )

    // collectLatest cancels handling of a state still in progress when a newer state arrives.
    vm.appDataManager.verifyMPin(params).collectLatest { state: ResourceState<MPinResponseDTO> ->
        when (state) {
            is ResourceState.Success -> {
                vm.emitLoading(false)
                // A loginStatus of "0" means the session is invalid, which emits a message and
                // then session expiry. Null data gives null here, not "0", so it falls to the
                // status check and shows the invalid-PIN message.
                if (state.data?.loginStatus != "0") {

                    if (state.data?.status == "1")
                        vm.pinResponseLiveData.setValue(ConsumableValue(state.data))

                    else
                        context.getString(R.string.invalid_mpin).let { vm.emitMessage(it) }

                } else {
                    context.getString(R.string.invalid_session).let {
                        vm.emitMessage(it)
                        vm.emitSessionExpired()
                    }
                }
            }
            is ResourceState.Error -> {
                vm.emitLoading(false)
                context.getString(R.string.something_went_wrong).let { vm.emitMessage(it) }
            }
            is ResourceState.Loading -> vm.emitLoading(true)
        }
    }
}

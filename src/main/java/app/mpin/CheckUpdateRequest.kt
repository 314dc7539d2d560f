/*
 * Fetches update data for updateCode and maps each state of the returned flow onto the view model.
 * Loading shows the spinner. Success hides it and posts the data, wrapped in ConsumableValue, to
 * updateLiveData. Error hides it and emits a generic message.
 */
package app.mpin

import android.content.Context
import app.ui.ConsumableValue
import com.welveza.andarbahar.R
import com.welveza.andarbahar.dataSource.dto.ResourceState
import com.welveza.andarbahar.modules.pinPassword.MPinViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun checkUpdateRequest(vm: MPinViewModel, updateCode: Int, context: Context) {

    vm.appDataManager.fetchUpdate(updateCode).collectLatest { state ->
        when (state) {
            is ResourceState.Success -> {
                vm.emitLoading(false)
                // Success posts even a null data value.
                vm.updateLiveData.setValue(ConsumableValue(state.data))
            }
            is ResourceState.Error -> {
                vm.emitLoading(false)
                context.getString(R.string.something_went_wrong).let { vm.emitMessage(it) }
            }
            is ResourceState.Loading -> vm.emitLoading(true)
        }
    }
}

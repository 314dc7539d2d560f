/*
 * Checks the new password, its confirmation and the PIN held in the view model, then sends a
 * change request and turns each response state into loading, message, toast or session-expiry
 * events. The checks run in order, and the first one that fails emits one message and returns, so
 * only one error shows at a time. Only a Success whose status is "1" posts the one-shot result
 * that the fragment observes.
 */
package app.mpin

import android.content.Context
import app.ui.ConsumableValue
import app.ui.isNetworkAvailable
import com.welveza.andarbahar.R
import com.welveza.andarbahar.dataSource.dto.ResourceState
import com.welveza.andarbahar.modules.pinPassword.PinPasswordViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun PinPasswordViewModel.changeCredentials(context: Context) {

    if (newPasswordLiveData.value.isNullOrBlank()) {
        emitMessage(context.getString(R.string.please_enter_new_password))
        return
    }

    // The blank check above keeps value non-null here; length is counted after trimming, so "
    // abc12 " (5 characters) fails the six-character minimum.
    if (newPasswordLiveData.value!!.trim().length < 6) {
        emitMessage(context.getString(R.string.password_validation))
        return
    }

    if (confirmPasswordLiveData.value.isNullOrBlank()) {
        emitMessage(context.getString(R.string.please_enter_confirm_password))
        return
    }

    // This compares the untrimmed values, so trailing spaces in only one field count as a
    // mismatch.
    if (newPasswordLiveData.value != confirmPasswordLiveData.value) {
        emitMessage(context.getString(R.string.password_mismatch))
        return
    }

    if (mpinLiveData.value.isNullOrBlank()) {
        emitMessage(context.getString(R.string.please_enter_your_pin))
        return
    }

    if (!isNetworkAvailable(context)) {
        emitNoInternet()
        return
    }

    val requestBody = hashMapOf(
        "0" to userSessionId,
        "1" to userName,
        "2" to newPasswordLiveData.value!!.trim(),
        "3" to mpinLiveData.value!!.trim()
    )

    dataManager.changePin(requestBody)
        .collectLatest { response ->
            when (response) {
                is ResourceState.Success -> {
                    emitLoading(false)
                    // Any other status, including a null body, is treated as an invalid session.
                    if (response.data?.status == "1") {
                        resultLiveData.postValue(ConsumableValue(true))
                        emitToast(context.getString(R.string.passwoerd_pin_updated))
                    } else {
                        emitMessage(context.getString(R.string.invalid_session))
                        emitSessionExpired()
                    }
                }
                is ResourceState.Error -> {
                    emitLoading(false)
                    emitMessage(context.getString(R.string.something_went_wrong))
                }
                is ResourceState.Loading -> emitLoading(true)
            }
        }
}

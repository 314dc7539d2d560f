/*
 * Requests an OTP for the phone number typed in the form, after checking for a network connection
 * and a non-blank number. Either failure emits one notice and returns without making a request.
 * Each state the request emits goes to a new OtpResult, which updates the view model.
 */
package app.account

import android.content.Context
import app.ui.isNetworkAvailable
import com.welveza.andarbahar.R
import com.welveza.andarbahar.modules.create.CreatePlayerViewModel
import kotlinx.coroutines.flow.collectLatest

class SendOtpCoroutine(
    private val context: Context,
    private val viewModel: CreatePlayerViewModel,
) {
    suspend fun run() {
        if (!isNetworkAvailable(context)) {
            viewModel.emitNoInternet(); return
        }
        val phone = viewModel.phoneLiveData.value
        if (phone.isNullOrBlank()) {
            viewModel.emitMessage(context.getString(R.string.please_enter_phone_number)); return
        }

        val params = hashMapOf(
            "0" to viewModel.phoneNumber,
            "1" to viewModel.userName,
            "2" to phone.trim(),
        )
        viewModel.appDataManager.fetchOtp(params).collectLatest {
            OtpResult(context, viewModel).handle(it)
        }
    }
}

/*
 * Maps each state of the OTP request onto the view model, turning the progress indicator on for
 * Loading and off for Success or Error. Status "1" is the only success: it shows a toast and
 * stores the returned OTP, or an empty string if none came back. Any other status, or a missing
 * body, is handled as an expired session.
 */
package app.account

import android.content.Context
import com.welveza.andarbahar.R
import com.welveza.andarbahar.dataSource.dto.ResourceState
import com.welveza.andarbahar.dataSource.dto.response.OtpDTO
import com.welveza.andarbahar.modules.create.CreatePlayerViewModel

class OtpResult(
    private val context: Context,
    private val viewModel: CreatePlayerViewModel,
) {
    suspend fun handle(resultState: ResourceState<OtpDTO>) {
        when (resultState) {
            is ResourceState.Success -> {
                viewModel.emitLoading(false)
                if (resultState.data?.status == "1") {
                    viewModel.emitToast(context.getString(R.string.otp_sent_successfully))
                    viewModel.otpLiveData.value = resultState.data?.otp ?: ""
                } else {
                    viewModel.emitMessage(context.getString(R.string.invalid_session))
                    viewModel.emitSessionExpired()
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

/*
 * Validates the create-player form held in the view model and sends the create-account request
 * only if every check passes, passing each emitted state to AccountResult. The checks run in a
 * fixed order and stop at the first failure, emitting exactly one message, so the user sees one
 * problem at a time and no request is made. The bet-limit ceiling and the MPIN come from the
 * constructor, while the form fields are read from LiveData.
 */
package app.account

import android.content.Context
import app.ui.BetEnums
import app.ui.isNetworkAvailable
import com.welveza.andarbahar.R
import com.welveza.andarbahar.modules.create.CreatePlayerViewModel
import kotlinx.coroutines.flow.collectLatest

class CreateAccountCoroutine(
    private val context: Context,
    private val viewModel: CreatePlayerViewModel,
    private val maxBetLimit: Int,
    private val mpin: String,
    private val enabled: Boolean,
) {
    suspend fun run() {
        if (!isNetworkAvailable(context)) {
            viewModel.emitNoInternet(); return
        }
        val name = viewModel.nameLiveData.value
        if (name.isNullOrBlank()) {
            viewModel.emitMessage(context.getString(R.string.please_enter_name)); return
        }
        val phone = viewModel.phoneLiveData.value
        if (phone.isNullOrBlank()) {
            viewModel.emitMessage(context.getString(R.string.please_enter_phone_number)); return
        }
        val password = viewModel.passwordLiveData.value
        if (password.isNullOrBlank()) {
            viewModel.emitMessage(context.getString(R.string.please_enter_password)); return
        }
        if (password.length < 6) {
            viewModel.emitMessage(context.getString(R.string.enter_valid_password)); return
        }
        val betLimitText = viewModel.betLimitLiveData.value
        if (betLimitText.isNullOrBlank()) {
            viewModel.emitMessage(context.getString(R.string.please_enter_betlimit, name.trim()))
            return
        }
        // Bet limits must be whole hundreds: 500 passes, while 250 leaves a remainder of 50 and is
        // rejected.
        if (betLimitText.toInt() % 100 != 0) {
            viewModel.emitMessage(context.getString(R.string.bet_limit_must_be_multiples)); return
        }
        // Only admins may set a bet limit above the allowed limit
        if (betLimitText.toInt() > maxBetLimit && viewModel.userRole != BetEnums.Role.ADMIN.role) {
            viewModel.emitMessage(context.getString(R.string.you_can_not_set_betlimit, maxBetLimit.toString()))
            return
        }
        if (mpin.length != 4) {
            viewModel.emitMessage(context.getString(R.string.invalid_mpin)); return
        }

        // Values are keyed by position. The first two identify the current user, the rest come
        // from the form, and enabled becomes "1" or "0".
        val params = hashMapOf(
            "0" to viewModel.phoneNumber,
            "1" to viewModel.userName,
            "2" to name.trim(),
            "3" to phone.trim(),
            "4" to password.trim(),
            "5" to betLimitText.trim(),
            "6" to if (enabled) "1" else "0",
            "7" to mpin,
        )
        // collectLatest cancels the handling of an earlier state if a newer one arrives, and a
        // fresh AccountResult handles each state.
        viewModel.appDataManager.createAccount(params).collectLatest {
            AccountResult(context, viewModel).handle(it)
        }
    }
}

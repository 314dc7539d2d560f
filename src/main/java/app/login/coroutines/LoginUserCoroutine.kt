/*
 * Checks the network and the input, then collects the login flow and turns each state into a
 * loading flag, a message or the loginResponse value. Any failed check emits one message and
 * returns before a request is made.
 */
package app.login.coroutines

import android.content.Context
import app.ui.ConsumableValue
import app.ui.isNetworkAvailable
import com.welveza.andarbahar.R
import com.welveza.andarbahar.dataSource.dto.ResourceState
import com.welveza.andarbahar.dataSource.dto.response.LoginResponseDTO
import com.welveza.andarbahar.modules.login.LoginViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun loginUser(mainContext: Context,viewModel: LoginViewModel) {
    // Connectivity is checked first, so with no network the username and password are never
    // validated.
    if (!isNetworkAvailable(mainContext)) {
        viewModel.emitNoInternet()
        return
    }
    val username = viewModel.username.value
    if (username.isNullOrBlank()) {
        viewModel.emitMessage(mainContext.getString(R.string.please_enter_username))
        return
    }
    val password = viewModel.password.value
    if (password.isNullOrBlank()) {
        viewModel.emitMessage(mainContext.getString(R.string.please_enter_password))
        return
    }
    // Length is checked on the trimmed password, the one sent.
    if (password.trim().length < 6) {
        viewModel.emitMessage(mainContext.getString(R.string.enter_valid_password))
        return
    }
    // Holds the trimmed username under key "0" and the trimmed password under key "1".
    val params : HashMap<String, String> = hashMapOf()
    params["0"] = username.trim()
    params["1"] = password.trim()

    // collectLatest cancels the handler for the previous state if a new state arrives before it
    // finishes.
    viewModel.dataManager.login(params).collectLatest { state ->
        when (state) {
            is ResourceState.Success -> {
                viewModel.emitLoading(false)
                // loginStatus is checked before accountStatus, so a response with both set to "0"
                // shows invalid_creds. Null data fails both checks and reaches checkNotNull, which
                // then throws.
                if (state.data?.loginStatus == "0") {
                    viewModel.emitMessage(mainContext.getString(R.string.invalid_creds))
                } else if (state.data?.accountStatus == "0") {
                    viewModel.emitMessage(mainContext.getString(R.string.account_disable))
                } else {
                    // Handle successful login
                    viewModel.loginResponse.value = ConsumableValue(checkNotNull(state.data))
                }
            }

            is ResourceState.Error -> {
                // An error shows the same invalid_creds message as a rejected login.
                viewModel.emitLoading(false)
                viewModel.emitMessage(mainContext.getString(R.string.invalid_creds))
            }

            is ResourceState.Loading -> {
                // Loading turns the indicator on; Success and Error both turn it off.
                viewModel.emitLoading(true)
            }
        }
    }
}

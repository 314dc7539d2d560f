/*
 * Stores the login result, then picks a screen by the first-login flag: the set-PIN screen on a
 * first login, otherwise the MPIN screen. Each branch launches a toast emission in the fragment's
 * lifecycle scope and posts a popUpTo navigation event on the default EventBus.
 */
package app.login.coroutines

import androidx.lifecycle.lifecycleScope
import events.NavigationEvent
import com.welveza.andarbahar.R
import com.welveza.andarbahar.dataSource.dto.response.LoginResponseDTO
import com.welveza.andarbahar.modules.login.LoginFragment
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

suspend fun loginResponse(
    fragment: LoginFragment,
    response : LoginResponseDTO
) {
    // Save login data first
    LoginFragment.saveLoginData(fragment, response)

    // Elvis binds tighter than ==, so a null firstLogin becomes "0" and takes the MPIN branch;
    // only the exact string "1" counts as a first login.
    if (response.firstLogin ?: "0" == "1") {
        // First login, navigate to set PIN password

        fragment.lifecycleScope.launch {
            fragment.viewModel.emitToast(fragment.getString(R.string.set_pin_password))
        }

        EventBus.getDefault().post(NavigationEvent(R.id.setPinPasswordFragment, null, popUpTo = true))

    } else {
        // Not first login, navigate to MPIN page
        fragment.lifecycleScope.launch {
            fragment.viewModel.emitToast(fragment.getString(R.string.logged_in))
        }
        EventBus.getDefault().post(NavigationEvent(R.id.mpinFragment, null, popUpTo = true))
    }
}

/*
 * Shows the splash screen, then routes on a timer: each time the fragment reaches RESUMED it waits
 * three seconds and reads the login flag. For a logged-in user it also reads the stored session.
 * It then posts a NavigationEvent with popUpTo set on the default EventBus, aimed at the login,
 * registration or dashboard screen.
 */
package com.welveza.andarbahar.modules.splash

import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.welveza.andarbahar.R
import app.databinding.SplashBaseBinding
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import events.NavigationEvent
import splash.BaseBindingFragment

class SplashFragment : BaseBindingFragment<SplashBaseBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_splash


    override fun setupBindings() {
    }

    override fun initData() {

        lifecycleScope.launch {
            // repeatOnLifecycle cancels this block when the fragment drops below RESUMED and
            // restarts it on the next resume, so the three-second wait starts over after every
            // pause.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {

                // Keep the splash visible before routing by login state
                delay(3000)
                // Each emitted value routes again; resolveStartDestination suspends while it
                // collects the session flow, so later login values are handled only after that
                // inner flow completes.
                appDataManager.isUserLoggedIn().collect { isLoggedIn ->
                    if (isLoggedIn) {
                        resolveStartDestination()
                    } else {
                        EventBus.getDefault().post(
                            NavigationEvent(
                                destinationId = R.id.loginFragment,
                                args = null,
                                popUpTo = true
                            )
                        )
                    }
                }
            }
        }
    }

    private suspend fun resolveStartDestination() {
        appDataManager.loadSession().collect {

            // The session map must hold a Boolean under isProfileComplete, or the cast throws.
            // Complete profiles go to the dashboard with name and wallet, others to registration
            // with their mobile number.
            if (it["isProfileComplete"] as Boolean) {
                EventBus.getDefault().post(
                    NavigationEvent(
                        destinationId = R.id.dashboard,
                        popUpTo = true,
                        args = bundleOf("user_name" to it["username"].toString(), "wallet" to it["wallet"].toString())
                    )
                )
            } else {
                EventBus.getDefault().post(
                    NavigationEvent(
                        destinationId = R.id.registrationFragment,
                        popUpTo = true,
                        args = bundleOf("mobileNumber" to it["mobileNumber"].toString())
                    )
                )
            }

        }
    }

}

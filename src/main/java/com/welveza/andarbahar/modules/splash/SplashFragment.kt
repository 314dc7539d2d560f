package com.welveza.andarbahar.modules.splash

import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.welveza.andarbahar.R
import app.databinding.SingleLayoutBaseBinding
import gg.b_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import navigation.NavigationEvent
import splash.BaseBindingFragment

class SplashFragment : BaseBindingFragment<SingleLayoutBaseBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_splash


    override fun setupBindings() {
        val binding = getBinding()!!
    }

    override fun initData() {

        lifecycleScope.launch {
            // The block restarts on every return to RESUMED, so the three-second delay and the
            // login check run again after each pause and resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {

                // Keep the splash visible before routing by login state
                delay(3000)
                // Collection continues after the first value, so every later emission routes
                // again.
                appDataManager.isUserLoggedIn().collect { isLoginIn ->
                    if (isLoginIn) {
                        // A logged-in user goes to the dashboard or the registration screen,
                        // depending on the stored session.
                        resolveStartDestination()
                    } else {
                        b_2.b().e(
                            NavigationEvent(
                                destinationId = R.id.loginFragment,
                                args = null,
                                withHistory = true
                            )
                        )
                    }
                }
            }
        }
    }

    private suspend fun resolveStartDestination() {
        appDataManager.loadSession().collect {

            // The session must hold a non-null Boolean under "isProfileComplete". A missing key
            // makes this cast throw.
            if (it["isProfileComplete"] as Boolean) {
                // A missing "username" or "wallet" key is passed on as the text "null".
                b_2.b().e(
                    NavigationEvent(
                        destinationId = R.id.dashboard,
                        withHistory = true,
                        args = bundleOf("user_name" to it["username"].toString(), "wallet" to it["wallet"].toString())
                    )
                )
            } else {
                b_2.b().e(
                    NavigationEvent(
                        destinationId = R.id.registrationFragment,
                        withHistory = true,
                        args = bundleOf("mobileNumber" to it["mobileNumber"].toString())
                    )
                )
            }

        }
    }

}

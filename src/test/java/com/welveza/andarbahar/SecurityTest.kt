package com.welveza.andarbahar

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.welveza.andarbahar.navHosts.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf
import android.content.Intent
import com.welveza.andarbahar.navHosts.MainActivity

/** The security screen of the home menu: change the MPIN and the password. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
class SecurityTest {
    private var opened: org.robolectric.android.controller.ActivityController<HomeActivity>? = null

    @Before
    fun freshServer() {
        // Restarts the server from its seed state, undoing credentials an earlier test changed,
        // and clears toasts so an old one cannot satisfy toasted.
        StandIn.fresh()
        ShadowToast.reset()
    }

    /** The game leaves with the test, as the system would close it. */
    @After
    fun closeGame() {
        opened?.pause()?.stop()?.destroy()
        // Cleared so that the after-hook does nothing when a test has already called this itself.
        opened = null
    }

    /** The security screen, opened from the home menu of user1. */
    private fun security(): View {
        opened = App.launch().enterHome("user1", "user1234", "4444")
        val home = opened!!.get()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertTrue(runRealTime { host.navController.currentDestination?.id == R.id.homeFragment })
        home.findViewById<View>(R.id.llSecurity)!!.performClick()
        assertTrue(runRealTime {
            // The security screen is a DialogFragment in the nav host's child fragment manager;
            // the destination changes before the dialog's view exists, so both are waited for.
            host.navController.currentDestination?.id == R.id.securityFragment &&
                (host.childFragmentManager.fragments.lastOrNull() as? DialogFragment)?.view != null
        })
        return (host.childFragmentManager.fragments.last() as DialogFragment).requireView()
    }

    /** Fills the three fields (old, new, confirm) and presses the section's submit. */
    private fun submit(screen: View, fields: List<Int>, button: Int, vararg values: String) {
        // zip pairs only as many fields as values are given, and an empty string still clears its
        // field.
        fields.zip(values).forEach { (id, value) -> screen.findViewById<TextView>(id)!!.text = value }
        screen.findViewById<View>(button)!!.performClick()
    }

    private fun pin(screen: View, vararg values: String) =
        submit(screen, listOf(R.id.etOldPin, R.id.etNewPin, R.id.etConfirmPin), R.id.btnSubmit, *values)

    private fun password(screen: View, vararg values: String) =
        submit(screen, listOf(R.id.etOldPass, R.id.etNewPass, R.id.etConfirmPass), R.id.btnSubmitPass, *values)

    /**
     * Matches only the latest toast against the string resource, for up to 10 s of real time.
     */
    private fun toasted(message: Int) = runRealTime {
        ShadowToast.getTextOfLatestToast() == opened!!.get().getString(message)
    }

    @Test
    fun theNewPinAndPasswordAreTheOnesThatLogIn() {
        val screen = security()
        saveScreen(opened!!.get(), "17-security")
        pin(screen, "4444", "1234", "1234")
        assertTrue(toasted(R.string.passwoerd_pin_updated))
        // The password change brings the same message, so toasts are reset first, or the PIN's
        // toast would satisfy the next check at once.
        ShadowToast.reset()
        password(screen, "user1234", "newpass1", "newpass1")
        assertTrue(toasted(R.string.passwoerd_pin_updated))
        // Destroys the game before the app is started again; opened is nulled, so the after-hook
        // skips it.
        closeGame()

        val app = App.launch()
        assertTrue(runUntil { app.destination == R.id.loginFragment })
        app.logIn("user1", "user1234")
        // The old password must now be refused with the invalid-credentials snackbar.
        assertTrue(runUntil { app.messages().contains(app.activity.getString(R.string.invalid_creds)) })
        app.close()
        // enterHome asserts every step, so reaching home proves that the new password and the new
        // PIN both work; opened takes the controller for cleanup.
        opened = App.launch().enterHome("user1", "newpass1", "1234")
    }

    @Test
    fun aWrongOldPinOrPasswordIsRefused() {
        val screen = security()
        pin(screen, "9999", "1234", "1234")
        assertTrue(toasted(R.string.invalid_mpin))
        password(screen, "wrongpass", "newpass1", "newpass1")
        assertTrue(toasted(R.string.invalid_password))
        // The refusals must leave the seed MPIN and password on the server.
        val user = StandIn.server.state().player("user1")
        assertEquals("4444", user.mpin())
        assertEquals("user1234", user.password())
    }

    @Test
    fun aPlayerWhoseSessionEndedIsSentBackToLogin() {
        val screen = security()
        val server = StandIn.server.state()
        // Logs in as the dealer on the server side and rewrites this player's record through
        // updatePlayer, which must report status 1; the app's earlier session is then refused on
        // its next request.
        server.login(mapOf("0" to "dealer1", "1" to "dealer123"))
        assertEquals("1", server.updatePlayer(mapOf("0" to "dealer1", "2" to "User One", "3" to "user1", "4" to "0", "5" to "5000", "6" to "3333"))["status"])
        pin(screen, "4444", "1234", "1234")
        assertTrue(toasted(R.string.please_login_again))
        // The app must start MainActivity again as a new task that clears the old one, with
        // exactly these two flags and no others.
        val restart = shadowOf(opened!!.get()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags)
    }

    @Test
    fun emptyShortAndMismatchedValuesAreCheckedBeforeSending() {
        val screen = security()
        // Each case leaves one thing wrong and must bring its own toast; the unchanged server
        // values at the end show that none of these requests changed anything.
        pin(screen, "", "1234", "1234")
        assertTrue(toasted(R.string.please_enter_old_pin))
        pin(screen, "4444", "", "1234")
        assertTrue(toasted(R.string.please_enter_new_pin))
        pin(screen, "4444", "1234", "1235")
        assertTrue(toasted(R.string.pin_mismatch))
        password(screen, "", "newpass1", "newpass1")
        assertTrue(toasted(R.string.please_enter_old_password))
        password(screen, "user1234", "", "newpass1")
        assertTrue(toasted(R.string.please_enter_new_password))
        password(screen, "user1234", "abc12", "abc12")
        assertTrue(toasted(R.string.password_validation))
        password(screen, "user1234", "newpass1", "newpass2")
        assertTrue(toasted(R.string.password_mismatch))
        val network = opened!!.get().getSystemService(android.net.ConnectivityManager::class.java)!!
        // Empty capabilities make the active network report no internet, so the app's connectivity
        // check fails before sending.
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, ShadowNetworkCapabilities.newInstance())
        pin(screen, "4444", "1234", "1234")
        assertTrue(toasted(R.string.no_internet))
        val user = StandIn.server.state().player("user1")
        assertEquals("4444", user.mpin())
        assertEquals("user1234", user.password())
    }
}

package com.welveza.andarbahar

import android.app.AlertDialog
import android.content.DialogInterface
import com.welveza.andarbahar.navHosts.HomeActivity
import `in`.aabhasjindal.otptextview.OtpTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** The PIN screen after login: the update check, then the MPIN that opens the game. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
class PinScreenTest {
    private lateinit var app: App

    private fun atPinScreen() {
        app = App.launch()
        assertTrue(runUntil { app.destination == R.id.loginFragment })
        app.logIn("user1", "user1234")
        assertTrue(runUntil { app.destination == R.id.mpinFragment })
    }

    private fun enterPin(pin: String) {
        app.activity.findViewById<OtpTextView>(R.id.otp_view)!!.setOTP(pin)
        app.click(R.id.btnSubmit)
    }

    private fun shows(message: Int) = runUntil { app.messages().contains(app.activity.getString(message)) }

    @Test
    fun theRightPinOpensTheGame() {
        StandIn.fresh()
        atPinScreen()
        enterPin("4444")
        var home: android.content.Intent? = null
        // Each poll drains started intents; keeping the last one with ?: home stops a later, empty
        // poll from setting it back to null.
        assertTrue(runUntil { home = shadowOf(app.activity).nextStartedActivity ?: home; home?.component?.className == HomeActivity::class.java.name })
        // The game takes the task in place of the PIN screen: Back from it does not come back here.
        assertEquals(android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK, home!!.flags and android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    @Test
    fun aWrongOrShortPinShowsItsMessage() {
        StandIn.fresh()
        atPinScreen()
        enterPin("12")
        assertTrue(shows(R.string.invalid_mpin))
        enterPin("9999")
        assertTrue(shows(R.string.invalid_mpin))
        // Draining every intent started so far checks that neither attempt opened the game.
        val started = generateSequence { shadowOf(app.activity).nextStartedActivity }.toList()
        assertTrue(started.none { it.component?.className == HomeActivity::class.java.name })
    }

    private fun updateDialog(): AlertDialog? =
        (ShadowAlertDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }

    @Test
    fun theUpdateStatusesOfTheServerShowTheirDialogs() {
        StandIn.with("server.minVersion" to "3", "server.latestVersion" to "3") {
            atPinScreen()
            assertTrue(runUntil { updateDialog() != null })
            assertEquals(app.activity.getString(R.string.manadatory_update), shadowOf(updateDialog()).message.toString())
            assertEquals(null, updateDialog()!!.getButton(DialogInterface.BUTTON_NEGATIVE)?.takeIf { it.visibility == android.view.View.VISIBLE })
            saveScreen(app.activity, "5-mandatory-update")
            app.close()
        }
        // Raising only the latest version gives the optional update message rather than the
        // mandatory one.
        StandIn.with("server.latestVersion" to "3") {
            atPinScreen()
            assertTrue(runUntil { updateDialog() != null })
            assertEquals(app.activity.getString(R.string.please_download_update), shadowOf(updateDialog()).message.toString())
            app.close()
        }
        StandIn.with("server.notice" to "Maintenance at midnight") {
            atPinScreen()
            assertTrue(runUntil { updateDialog() != null })
            assertEquals("Maintenance at midnight", shadowOf(updateDialog()).message.toString())
            app.close()
        }
        StandIn.fresh()
        atPinScreen()
        // A condition that never holds makes runUntil use its whole span, so a dialog that came
        // late would have appeared before the check below.
        runUntil(1) { false }
        assertFalse(updateDialog() != null)
    }
}

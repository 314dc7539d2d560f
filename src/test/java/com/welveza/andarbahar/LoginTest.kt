/*
 * Drives the login screen under Robolectric on a 360dp-wide screen. Each test first calls
 * StandIn.fresh() and launches the app, then waits until the login destination shows. Seeded user1
 * reaches the PIN screen. user2, whose first-login flag is set, reaches the set-password-and-PIN
 * screen. Wrong input shows its own message.
 */
package com.welveza.andarbahar

import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Log in from the login screen that the app's start shows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
class LoginTest {
    private lateinit var app: App

    @Before
    fun startAtLogin() {
        StandIn.fresh()
        app = App.launch()
        assertTrue(runUntil { app.destination == R.id.loginFragment })
    }

    /**
     * Waits through runUntil for the activity's string for message to appear among app.messages().
     */
    private fun shows(message: Int) =
        runUntil { app.messages().contains(app.activity.getString(message)) }

    @Test
    fun aKnownPlayerReachesThePinScreen() {
        app.logIn("user1", "user1234")
        assertTrue(runUntil { app.destination == R.id.mpinFragment })
        saveScreen(app.activity, "3-pin")
    }

    @Test
    fun aFirstLoginReachesTheSetPasswordAndPinScreen() {
        app.logIn("user2", "user2234")
        assertTrue(runUntil { app.destination == R.id.setPinPasswordFragment })
    }

    @Test
    fun eachWrongInputShowsItsMessage() {
        app.logIn("", "user1234")
        assertTrue(shows(R.string.please_enter_username))
        app.logIn("user1", "")
        assertTrue(shows(R.string.please_enter_password))
        app.logIn("user1", "12345")
        assertTrue(shows(R.string.enter_valid_password))
        app.logIn("user1", "wrong-password")
        assertTrue(shows(R.string.invalid_creds))

        val server = StandIn.server.state()
        // The dealer signs in so updatePlayer accepts its MPIN 3333. Field 4 set to "0"
        // deactivates user1, and login then answers accountStatus "0".
        server.login(mapOf("0" to "dealer1", "1" to "dealer123"))
        server.updatePlayer(mapOf("0" to "dealer1", "1" to "Dealer", "2" to "User One", "3" to "user1", "4" to "0", "5" to "5000", "6" to "3333"))
        app.logIn("user1", "user1234")
        assertTrue(shows(R.string.account_disable))
        assertTrue(app.destination == R.id.loginFragment)
    }
}

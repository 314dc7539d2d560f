/*
 * Launches the app from its manifest intent and checks that the splash comes first and the login
 * screen after it, saving each screen as an image.
 */
package com.welveza.andarbahar

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Starts the app as Android does: the launcher intent of the manifest, the application, then
 * MainActivity with its splash; after the splash's 3 s a logged-out user sees the login screen.
 * Also README's start command: it saves each screen under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
class StartAppTest {
    @Before
    fun startServer() {
        // Reading the property starts the shared server once, so it is running before the app
        // starts.
        StandIn.server
    }

    @Test
    fun startShowsTheLoginScreenAfterTheSplash() {
        val app = App.launch()
        assertEquals(R.id.splashFragment, app.destination)
        saveScreen(app.activity, "1-splash")

        // runUntil moves the looper clock up to 10 s, past the splash's delay, in much less real
        // time.
        assertTrue(runUntil { app.destination == R.id.loginFragment })
        assertNotNull(app.activity.findViewById(R.id.btnLogin))
        saveScreen(app.activity, "2-login")
    }
}

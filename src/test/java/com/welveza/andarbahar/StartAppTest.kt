package com.welveza.andarbahar

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import com.welveza.andarbahar.navHosts.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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
        StandIn.server
    }

    @Test
    fun startShowsTheLoginScreenAfterTheSplash() {
        val context = RuntimeEnvironment.getApplication()
        val launch: Intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)

        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.splashFragment, host.navController.currentDestination!!.id)
        saveScreen(activity, "1-splash")

        assertTrue(runUntil { host.navController.currentDestination!!.id == R.id.loginFragment })
        assertNotNull(activity.findViewById(R.id.btnLogin))
        saveScreen(activity, "2-login")
    }
}

/*
 * Checks the ways a session ends: logout from the home menu, logout from the PIN screen, a second
 * login elsewhere, and exit without logout. The home and restartedOnLogin helpers carry the shared
 * path. home enters the game as user1 and keeps its controller in opened. restartedOnLogin waits
 * for the MainActivity intent, checks the store shows logged out, closes the old screens, builds a
 * new MainActivity from that intent and keeps it in restarted. closeScreens closes both fields
 * after every test, so a test that fails midway leaves no activity open.
 */
package com.welveza.andarbahar

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.datastore.DataStoreKeys
import com.welveza.andarbahar.navHosts.HomeActivity
import com.welveza.andarbahar.navHosts.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Log out and exit, from the PIN screen and the home menu, and a session the server ends. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
class LogoutTest {
    private var opened: ActivityController<HomeActivity>? = null
    private var restarted: App? = null

    @Before
    fun freshServer() {
        StandIn.fresh()
    }

    /** The screens leave with the test, as the system would close them. */
    @After
    fun closeScreens() {
        closeHome()
        restarted?.close()
    }

    private fun closeHome() {
        // Each lifecycle step follows the one before it. Clearing opened afterwards keeps
        // closeScreens from closing the same activity a second time when a test has already closed
        // it through restartedOnLogin.
        opened?.pause()?.stop()?.destroy()
        opened = null
    }

    private fun nav(activity: FragmentActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /** The view of the dialog shown at [destination], once it is there. */
    private fun dialog(activity: FragmentActivity, destination: Int): View? {
        // The destination is checked first so that a dialog left over from an earlier destination
        // is not taken for this one; the last child fragment of the host is the one shown most
        // recently.
        if (nav(activity).currentDestination?.id != destination) return null
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        return (host.childFragmentManager.fragments.lastOrNull() as? DialogFragment)?.view
    }

    private fun home(): HomeActivity {
        opened = App.launch().enterHome("user1", "user1234", "4444")
        val home = opened!!.get()
        assertTrue(runRealTime { nav(home).currentDestination?.id == R.id.homeFragment })
        return home
    }

    /**
     * Reads the first value of the repository's logged-in flow, blocking the test thread until it
     * arrives.
     */
    private fun loggedIn() = runBlocking {
        (org.robolectric.RuntimeEnvironment.getApplication() as AndarBaharApplication).repository.isUserLoggedIn().first()
    }

    /**
     * The MainActivity that [activity] started in a new task, started as Android would (the old
     * task's activities closed first by [closeOld]), on its login screen.
     */
    private fun restartedOnLogin(activity: android.app.Activity, seconds: Long = 10, closeOld: () -> Unit): App {
        var intent: Intent? = null
        assertTrue(runRealTime(seconds) {
            // Each poll drains the queue of started intents. Keeping the last match with ?: intent
            // stops a later poll, which finds the queue already empty, from setting it back to
            // null.
            intent = generateSequence { shadowOf(activity).nextStartedActivity }
                .firstOrNull { it.component?.className == MainActivity::class.java.name } ?: intent
            intent != null
        })
        // Both flags together, and no others, make the new login screen the only one in its task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, intent!!.flags)
        assertTrue(runRealTime { !loggedIn() })
        // The old screens close only after the store reads logged out, and before the new activity
        // is built from the intent.
        closeOld()
        restarted = App(Robolectric.buildActivity(MainActivity::class.java, intent).setup())
        assertTrue(runRealTime { restarted!!.destination == R.id.loginFragment })
        return restarted!!
    }

    @Test
    fun logoutFromTheHomeMenuClearsTheStoreAndAsksForANewLogin() {
        val home = home()
        home.findViewById<View>(R.id.llLogout)!!.performClick()
        assertTrue(runRealTime { dialog(home, R.id.logoutFragment) != null })
        saveScreen(home, "18-logout")
        dialog(home, R.id.logoutFragment)!!.findViewById<View>(R.id.tvYes)!!.performClick()
        restartedOnLogin(home) { closeHome() }
    }

    @Test
    fun logoutFromThePinScreenReturnsToLogin() {
        val app = App.launch()
        assertTrue(runUntil { app.destination == R.id.loginFragment })
        app.logIn("user1", "user1234")
        assertTrue(runUntil { app.destination == R.id.mpinFragment })
        app.click(R.id.ivLogout)
        assertTrue(runUntil { dialog(app.activity, R.id.logoutFragment2) != null })
        dialog(app.activity, R.id.logoutFragment2)!!.findViewById<View>(R.id.tvYes)!!.performClick()
        restartedOnLogin(app.activity) { app.close() }
    }

    @Test
    fun noGoesBackAndYesOnExitClosesTheApp() {
        val home = home()
        home.findViewById<View>(R.id.ivLogout)!!.performClick()
        assertTrue(runRealTime { dialog(home, R.id.logoutFragment) != null })
        dialog(home, R.id.logoutFragment)!!.findViewById<View>(R.id.tvNo)!!.performClick()
        assertTrue(runRealTime { nav(home).currentDestination?.id == R.id.homeFragment })
        assertFalse(home.isFinishing)

        home.findViewById<View>(R.id.ivLogout)!!.performClick()
        assertTrue(runRealTime { dialog(home, R.id.logoutFragment) != null })
        saveScreen(home, "18-exit")
        dialog(home, R.id.logoutFragment)!!.findViewById<View>(R.id.tvYes)!!.performClick()
        // Exit finishes the home screen but, unlike logout, leaves the stored login in place, as
        // the next line checks.
        assertTrue(runRealTime { home.isFinishing })
        assertTrue(loggedIn())
    }

    @Test
    fun aSecondLoginElsewhereSendsTheAppBackToLogin() {
        val home = home()
        assertEquals("1", StandIn.server.state().login(mapOf("0" to "user1", "1" to "user1234"))["loginStatus"])
        restartedOnLogin(home, 40) { closeHome() }
        assertEquals(home.getString(R.string.please_login_again), ShadowToast.getTextOfLatestToast())
    }
}

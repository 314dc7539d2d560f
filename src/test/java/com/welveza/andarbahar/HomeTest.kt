package com.welveza.andarbahar

import android.view.View
import android.widget.TextView
import com.welveza.andarbahar.navHosts.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlin.math.abs

/** The game screen that HomeActivity opens after login and MPIN. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
class HomeTest {
    private var opened: org.robolectric.android.controller.ActivityController<HomeActivity>? = null

    @Before
    fun freshServer() {
        StandIn.fresh()
    }

    /** The game leaves with the test, as the system would close it. */
    @After
    fun closeGame() {
        opened?.pause()?.stop()?.destroy()
    }

    private fun open(loginId: String, password: String, pin: String): HomeActivity {
        opened = App.launch().enterHome(loginId, password, pin)
        val home = opened!!.get()
        assertTrue(runRealTime { home.destination() == R.id.homeFragment })
        return home
    }

    private fun text(home: HomeActivity, id: Int) = home.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun theBoardShowsTheWalletAndACountdownOfTheServersRound() {
        val home = open("user1", "user1234", "4444")
        // Counts AdvancedCardView instances by descending every ViewGroup from the decor view.
        fun cards(v: View): Int = (if (v is com.sinaseyfi.advancedcardview.AdvancedCardView) 1 else 0) +
            ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).sumOf { cards(g.getChildAt(it)) } } ?: 0)
        assertEquals(14, cards(home.window.decorView))
        assertEquals("10000", text(home, R.id.tvWalletMoney))
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.clWallet)!!.visibility)

        assertTrue(runRealTime(25) { text(home, R.id.tvCountDown).isNotEmpty() })
        val server = StandIn.server.state()
        val game = server.gameAt(server.now())
        // Seconds left until the current game locks. For example, a lockStart 12000 ms after now
        // gives 12.
        val left = (server.lockStart(game) - server.now()) / 1000
        val shown = text(home, R.id.tvCountDown).toLong()
        // A 2-second tolerance covers the time between the two reads.
        assertTrue("countdown $shown, server $left", abs(shown - left) <= 2)
        runRealTime(2) { false }
        // After 2 s the number has either dropped, or jumped above the earlier server value
        // because a new round started its own countdown.
        assertTrue(text(home, R.id.tvCountDown).toLong() < shown || text(home, R.id.tvCountDown).toLong() > left)
        saveScreen(home, "6-home")
    }

    @Test
    fun aMenuEntryOpensItsScreen() {
        val home = open("user1", "user1234", "4444")
        home.findViewById<View>(R.id.llRecords)!!.performClick()
        assertTrue(runRealTime { home.destination() == R.id.recordsFragment })
    }

    @Test
    @Config(qualifiers = "w800dp-h360dp-xhdpi")
    fun aWindowItRefusesShowsTheNotSupportedScreen() {
        opened = App.launch().enterHome("user1", "user1234", "4444")
        assertTrue(runRealTime { opened!!.get().destination() == R.id.notSupportedFragment })
        // Recreated on the same window, it stays; on a window it takes, home replaces it.
        opened!!.recreate()
        runRealTime(2) { false }
        assertEquals(R.id.notSupportedFragment, opened!!.get().destination())
        // Switches Robolectric's qualifiers back to the class's 360 by 800 window before the next
        // recreate.
        org.robolectric.RuntimeEnvironment.setQualifiers("w360dp-h800dp-xhdpi")
        opened!!.recreate()
        assertTrue(runRealTime { opened!!.get().destination() == R.id.homeFragment })
    }
}

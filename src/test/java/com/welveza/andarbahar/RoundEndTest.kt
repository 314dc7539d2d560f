package com.welveza.andarbahar

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.welveza.andarbahar.navHosts.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import server.StandInServer
import kotlin.math.abs

/** The end of a round on the home screen: its cards dealt and shown, then the next round. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
class RoundEndTest {
    /**
     * Set by open and read by closeGame; it stays null when a test fails before the game opens,
     * and the ?. calls in closeGame then do nothing.
     */
    private var opened: org.robolectric.android.controller.ActivityController<HomeActivity>? = null

    /** The game leaves with the test, as the system would close it. */
    @After
    fun closeGame() {
        opened?.pause()?.stop()?.destroy()
    }

    /**
     * With 8 s rounds and bets closing 5 s before the end, the betting window is 8 − 5 = 3 s,
     * which the countdown check of the first test relies on.
     */
    private fun shortRounds(block: (StandInServer) -> Unit) = StandIn.rounds(8, block)

    private fun open(): HomeActivity {
        opened = App.launch().enterHome("user1", "user1234", "4444")
        val home = opened!!.get()
        // Login and MPIN leave the app on HomeActivity, but its navigation reaches the home
        // fragment only once the main thread has run, so this waits up to 10 s.
        assertTrue(runRealTime { home.destination() == R.id.homeFragment })
        return home
    }

    /**
     * Checks only the view's own visibility, not whether a parent hides it.
     */
    private fun shown(home: HomeActivity, id: Int) = home.findViewById<View>(id)!!.visibility == View.VISIBLE

    /** The card face a big-card place shows, or null while none is shown face up. */
    private fun face(home: HomeActivity, place: Int): Int? {
        // Depth first: a hidden view hides its whole subtree, and the first visible image whose
        // drawable came from a resource other than the card back wins, so a face-down card yields
        // null.
        fun find(v: View): Int? = when {
            v.visibility != View.VISIBLE -> null
            v is ImageView -> v.drawable?.let { Shadows.shadowOf(it).createdFromResId }?.takeIf { it != R.drawable.ic_card_backward_side }
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(home.findViewById(place)!!)
    }

    /**
     * Builds the drawable name from ic_ and the lowercased card and looks up its resource id, the
     * same kind of id that face returns.
     */
    private fun faceOf(home: HomeActivity, card: String) =
        home.resources.getIdentifier("ic_" + card.lowercase(), "drawable", home.packageName)

    /**
     * Every child of the small-card row, hidden ones included, so counting the visible ones shows
     * how many cards have left it.
     */
    private fun smallCards(home: HomeActivity) = home.findViewById<ViewGroup>(R.id.containerSmallCard)!!.let { shoe ->
        (0 until shoe.childCount).map { shoe.getChildAt(it) }
    }

    /** Where a view's centre is drawn in the window (turning and scaling keep it in place). */
    private fun centre(v: View): Pair<Float, Float> {
        // Adds the parent's window position to the view's layout box and translation; rotation and
        // scale are left out because they turn and grow the view about its default pivot, the
        // centre.
        val parent = IntArray(2).also { (v.parent as View).getLocationInWindow(it) }
        return (parent[0] + v.left + v.translationX + v.width / 2f) to (parent[1] + v.top + v.translationY + v.height / 2f)
    }

    @Test
    fun aPairsEndShowsTheServersCardsSendsThemToTheHistoryAndTheNextRoundCountsDown() = shortRounds { server ->
        val home = open()
        // The visible small cards before the round ends; the end must hide exactly two of them.
        val shoe = smallCards(home).count { it.visibility == View.VISIBLE }

        assertTrue(runRealTime(20) { face(home, R.id.containerUpperCard) == faceOf(home, server.state().cardOf(1)) })
        assertTrue(runRealTime(12) { face(home, R.id.containerBottomCard) == faceOf(home, server.state().cardOf(2)) })
        // Checked again once the bottom card is up, so the upper face must not have been replaced
        // or hidden in the meantime.
        assertEquals(faceOf(home, server.state().cardOf(1)), face(home, R.id.containerUpperCard))
        saveScreen(home, "8-round-result")

        // After the result, both big places must be cleared and exactly two small cards must have
        // left the visible row.
        assertTrue(runRealTime(8) {
            !shown(home, R.id.containerUpperCard) && !shown(home, R.id.containerBottomCard) &&
                smallCards(home).count { it.visibility == View.VISIBLE } == shoe - 2
        })
        val history = centre(home.findViewById(R.id.ivHistory)!!)
        // The hidden small cards are the two that were dealt; each must sit on the history icon,
        // within 2 px of its centre on both axes.
        val dealt = smallCards(home).filter { it.visibility != View.VISIBLE }
        assertEquals(2, dealt.size)
        dealt.forEach { card ->
            assertTrue("card at ${centre(card)} rot ${card.rotation} scale ${card.scaleX}, history at $history", abs(centre(card).first - history.first) < 2 && abs(centre(card).second - history.second) < 2)
        }

        // The next round's countdown must show, with some text in it.
        assertTrue(runRealTime(10) {
            shown(home, R.id.frameCountDown) && home.findViewById<TextView>(R.id.tvCountDown)!!.text.isNotEmpty()
        })
        // With 8 s rounds and a 5 s lock, betting on round 3 lasts 3 s, so the time left until its
        // lock start must fall in (0, 3] s while its countdown shows.
        val left = (server.state().lockStart(3) - server.state().now()) / 1000.0
        assertTrue("round 3 closes in $left s", left > 0 && left <= 3)
    }

    @Test
    fun aStandInThatStopsShowsTheReconnectingOverlayUntilItIsBack() = shortRounds { server ->
        val home = open()
        // Waits for a countdown first, so the app has been talking to the server before it stops.
        assertTrue(runRealTime(10) { shown(home, R.id.frameCountDown) })
        server.stop()
        assertTrue(runRealTime(20) { shown(home, R.id.frameReconnecting) })
        saveScreen(home, "8-reconnecting")

        // Resumes through startWhenFree because the stopped server's ports may still be held for a
        // moment.
        StandIn.startWhenFree(server::resume)
        assertTrue(runRealTime(10) { !shown(home, R.id.frameReconnecting) })
        // Once reconnected, the app may be in any phase of a round, so a countdown or either face
        // counts.
        assertTrue(runRealTime(20) { shown(home, R.id.frameCountDown) || face(home, R.id.containerUpperCard) != null || face(home, R.id.containerBottomCard) != null })
    }
}

package com.welveza.andarbahar

import android.widget.ImageView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.DrawnCardsAdapter
import app.ui.getDrawnCardRes
import com.welveza.andarbahar.modules.cardHistory.CardHistoryFragment
import com.welveza.andarbahar.navHosts.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import server.GameState

/** The drawn cards of the shoe that the home screen's history button opens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
class CardHistoryTest {
    private var opened: org.robolectric.android.controller.ActivityController<HomeActivity>? = null

    /** The game leaves with the test, as the system would close it. */
    @After
    fun closeGame() {
        opened?.pause()?.stop()?.destroy()
    }

    private fun nav(home: HomeActivity) =
        (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /** Runs [block] against a stand-in with [settings] in place of the usual one, which then starts afresh. */
    private fun <T> standIn(vararg settings: Pair<String, String>, block: (GameState) -> T): T =
        StandIn.with(*settings) { block(it.state()) }

    /** The stand-in of these tests: short rounds, so that a few of them pass within a test. */
    private var server: GameState? = null

    private fun <T> shortRounds(block: () -> T): T =
        standIn("server.roundSeconds" to "4", "server.lockSeconds" to "2", "server.resultSeconds" to "1") {
            server = it
            block()
        }

    /** The (Andar, Bahar) pairs the stand-in has drawn in this shoe so far, as card faces. */
    private fun drawnPairs(): List<Pair<Int, Int>> {
        // server!! throws unless this is called inside shortRounds.
        val answer = server!!.drawnCards(mapOf("1" to "user1"))
        @Suppress("UNCHECKED_CAST")
        val andar = answer["anderSide"] as List<String>
        @Suppress("UNCHECKED_CAST")
        val bahar = answer["baharSide"] as List<String>
        // zip stops at the shorter of the two lists, so a half-drawn pair is left out.
        return andar.zip(bahar).map { getDrawnCardRes(it.first) to getDrawnCardRes(it.second) }
    }

    /** Waits on the home screen until [pairs] pairs are drawn, then opens the history with its button. */
    private fun openHistory(pairs: Int): CardHistoryFragment {
        opened = App.launch().enterHome("user1", "user1234", "4444")
        val home = opened!!.get()
        assertTrue(runRealTime { nav(home).currentDestination?.id == R.id.homeFragment })
        assertTrue(runRealTime(30) { drawnPairs().size >= pairs })
        home.findViewById<android.view.View>(R.id.ivHistory)!!.performClick()
        assertTrue(runRealTime { nav(home).currentDestination?.id == R.id.cardHistoryFragment })
        val history = (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<CardHistoryFragment>().single()
        // The list is read only once its DrawnCardsAdapter is set, so the cast in shownRows holds.
        assertTrue(runRealTime { history.binding.rvList.adapter is DrawnCardsAdapter })
        return history
    }

    /** The card faces each row of the list shows: null where no card is drawn yet. */
    private fun shownRows(history: CardHistoryFragment): List<Pair<Int?, Int?>> {
        val list = history.binding.rvList
        val adapter = list.adapter as DrawnCardsAdapter
        fun face(view: ImageView) = view.drawable?.let { Shadows.shadowOf(it).createdFromResId }
        // Each row gets a fresh holder, bound without the RecyclerView laying it out, so rows off
        // the screen are read too.
        return (0 until adapter.itemCount).map { row ->
            val holder = adapter.createViewHolder(list, 0)
            adapter.bindViewHolder(holder, row)
            face(holder.andarCard) to face(holder.baharCard)
        }
    }

    @Test
    fun theHistoryButtonShowsThePlayedRoundsCardsInOrder() = shortRounds {
        val history = openHistory(2)
        val rows = shownRows(history)
        val drawn = drawnPairs()
        // The list always holds 76 rows: the drawn pairs first, in draw order, then rows with no
        // faces.
        assertEquals(76, rows.size)
        val shown = rows.takeWhile { it.first != null }
        assertTrue("${shown.size} pairs shown", shown.size >= 2)
        assertEquals(drawn.take(shown.size), shown)
        assertTrue(rows.drop(shown.size).all { it == null to null })
        val layout = history.binding.rvList.layoutManager as LinearLayoutManager
        // The list must show at least as far as the first row without cards.
        assertTrue(runRealTime(2) { layout.findLastVisibleItemPosition() >= shown.size })
        saveScreen(opened!!.get(), "11-card-history")

        // The history's icon leads back to the home screen.
        history.binding.ivIcon.performClick()
        assertTrue(runRealTime { nav(opened!!.get()).currentDestination?.id == R.id.homeFragment })
    }

    @Test
    fun theOpenHistoryReloadsWhenTheHomeScreenStartsANewRound() = shortRounds {
        val history = openHistory(1)
        // Kept so that a new adapter set by the fragment can be detected by identity.
        val before = history.binding.rvList.adapter
        val pairs = shownRows(history).count { it.first != null }
        // The home screen posts a GameStateEvent at each new round; the pair after next is drawn
        // within two rounds.
        assertTrue(runRealTime(20) {
            // Both must hold: a new adapter and more filled rows than before, for example 1 before
            // and 2 after.
            history.binding.rvList.adapter !== before && shownRows(history).count { it.first != null } > pairs
        })
        assertEquals(drawnPairs().take(pairs + 1), shownRows(history).take(pairs + 1))
    }
}

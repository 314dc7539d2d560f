package com.welveza.andarbahar

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welveza.andarbahar.modules.onlinePlayer.OnlinePlayerListFragment
import com.welveza.andarbahar.navHosts.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import server.GameState

/** The players online below a dealer, from the home menu, and each one's bets on the board. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
class OnlinePlayersTest {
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

    /** Runs [block] against a stand-in with [settings] in place of the usual one, which then starts afresh. */
    private fun <T> standIn(vararg settings: Pair<String, String>, block: (GameState) -> T): T =
        StandIn.with(*settings) { block(it.state()) }

    /** Logs a player in on another device, which the stand-in then counts as online. */
    private fun playerLogsIn(loginId: String, password: String, server: GameState = StandIn.server.state()) =
        server.login(mapOf("0" to loginId, "1" to password))["sessionId"] as String

    private fun host() = opened!!.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    private fun shown(destination: Int) = runRealTime { host().navController.currentDestination?.id == destination }

    /** As dealer1, from the home menu's online-players entry to the list. */
    private fun openList(): OnlinePlayerListFragment {
        opened = App.launch().enterHome("dealer1", "dealer123", "3333")
        assertTrue(shown(R.id.homeFragment))
        opened!!.get().findViewById<View>(R.id.llOtherPlayer)!!.performClick()
        assertTrue(shown(R.id.onlinePlayerListFragment))
        // single() fails the test if the host holds no list fragment, or more than one.
        return host().childFragmentManager.fragments.filterIsInstance<OnlinePlayerListFragment>().single()
    }

    /**
     * Each row becomes its name, mno and balance, the three values the assertions compare.
     */
    private fun rows(list: OnlinePlayerListFragment) = list.adapter.currentList.map { listOf(it.name, it.mno, it.balance) }

    @Test
    fun aTappedPlayerShowsTheirBetsOnEachCard() {
        // A round that has just begun, long enough for the bets to stay open through the test.
        val start = System.currentTimeMillis()
        standIn("server.originMillis" to start.toString(), "server.roundSeconds" to "120") { server ->
            val session = playerLogsIn("user1", "user1234", server)
            // user1 places three bets: 200 and 100 on B3 with two different side values, and 50 on
            // B14.
            for ((card, amount, side) in listOf(Triple("B3", "200", "0"), Triple("B14", "50", "1"), Triple("B3", "100", "1")))
                assertEquals("1", server.bet(mapOf("0" to session, "2" to "1", "4" to card, "5" to amount, "6" to side))["betSave"])

            val list = openList()
            assertTrue(runRealTime { rows(list) == listOf(listOf("User One", "user1", "9650")) })
            assertEquals(View.GONE, list.binding.emptyText.visibility)
            saveScreen(opened!!.get(), "12-online-players")

            list.binding.itemsList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            assertTrue(runRealTime { ShadowDialog.getLatestDialog() is BottomSheetDialog })
            val sheet = ShadowDialog.getLatestDialog()
            fun shown(id: Int) = sheet.findViewById<TextView>(id)!!.text.toString()
            assertEquals("USER ONE", shown(R.id.header))
            // B3 with side 0 at 200 shows under A and with side 1 at 100 under B, and B14 with
            // side 1 shows 50 under B. Every other field of the sheet must read 0.
            val totals = mapOf(R.id.tvCardThreeMoneyA to "200", R.id.tvCardThreeMoneyB to "100", R.id.tvCardFourteenMoneyB to "50")
            for (card in listOf("One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine", "Ten", "Eleven", "Twelve", "Thirteen", "Fourteen"))
                for (side in listOf("A", "B")) {
                    // Ids are looked up by name so that all 14 cards times 2 sides are checked in
                    // one loop. The id's name is the assertion message, which names the field that
                    // differs.
                    val id = list.resources.getIdentifier("tvCard${card}Money$side", "id", list.requireContext().packageName)
                    assertEquals("tvCard${card}Money$side", totals[id] ?: "0", shown(id))
                }
            saveScreen(opened!!.get(), "12-player-bets")
            sheet.findViewById<View>(R.id.ivOpen)!!.performClick()
            assertTrue(runRealTime { !sheet.isShowing })
        }
    }

    @Test
    fun anEmptyListShowsItsEmptyTextAndClosesToHome() {
        val list = openList()
        assertTrue(runRealTime { list.binding.emptyText.visibility == View.VISIBLE })
        assertEquals(0, list.adapter.itemCount)
        list.binding.backIcon.performClick()
        assertTrue(shown(R.id.homeFragment))
    }

    @Test
    fun scrollingToTheEndAddsTheNextPage() {
        val server = StandIn.server.state()
        playerLogsIn("dealer1", "dealer123")
        for (n in 1..21) {
            // Ids run from 9100000001 to 9100000021; the count is zero-padded to three digits, so
            // all 21 ids have the same length.
            val id = "9100000%03d".format(n)
            assertEquals("1", server.createPlayer(mapOf("0" to "dealer1", "2" to "Player $n", "3" to id, "4" to "secret$n", "5" to "1000", "6" to "1", "7" to "3333"))["status"])
            playerLogsIn(id, "secret$n")
        }
        val list = openList()
        // The wait for at least 20 rows, then for exactly 21 after scrolling to the last row,
        // shows that the first load holds 20 rows and the scroll adds the remaining player.
        assertTrue(runRealTime { list.adapter.itemCount >= 20 })
        list.binding.itemsList.scrollToPosition(list.adapter.itemCount - 1)
        assertTrue(runRealTime { list.adapter.itemCount == 21 })
        // Rows keep creation order, Player 1 through Player 21, across the page boundary.
        assertEquals((1..21).map { "Player $it" }, rows(list).map { it[0] })
    }
}

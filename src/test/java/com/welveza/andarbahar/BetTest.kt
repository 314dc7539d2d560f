package com.welveza.andarbahar

import android.view.View
import android.widget.TextView
import com.welveza.andarbahar.navHosts.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StandInServer

/** Bets on the home screen: a card picked, the stake set, the bet placed, won or lost. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
class BetTest {
    private var opened: org.robolectric.android.controller.ActivityController<HomeActivity>? = null

    /** The game leaves with the test, as the system would close it. */
    @After
    fun closeGame() {
        opened?.pause()?.stop()?.destroy()
    }

    private fun bettingRound(block: (StandInServer) -> Unit) = StandIn.rounds(20, block)

    /** The game of user1, once its round 1 takes bets and it shows the wallet that [server] holds. */
    private fun open(server: StandInServer): HomeActivity {
        opened = App.launch().enterHome("user1", "user1234", "4444")
        val home = opened!!.get()
        assertTrue(runRealTime { home.destination() == R.id.homeFragment })
        // Round 1 has begun, and the game has had a moment to take it in: a card picked before
        // would be cleared with the board.
        val state = server.state()
        assertTrue(runRealTime(15) { state.now() >= state.gameStart(1) + 1000 })
        assertTrue(runRealTime { home.findViewById<View>(R.id.frameCountDown)!!.visibility == View.VISIBLE })
        val wallet = server.state().player("user1").balance().toString()
        assertTrue(runRealTime(5) { text(home, R.id.tvWalletMoney) == wallet })
        return home
    }

    private val words = listOf("One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine", "Ten",
        "Eleven", "Twelve", "Thirteen", "Fourteen")

    /**
     * Board ids are built from names and looked up at run time. For example, card 5 on Bahar gives
     * tvCardFiveMoneyB. k runs from 1 to 14, and any other k throws from words.
     */
    private fun id(home: HomeActivity, name: String) = home.resources.getIdentifier(name, "id", home.packageName)

    /** Board card Bk. */
    private fun card(home: HomeActivity, k: Int) = home.findViewById<View>(id(home, "ivCardView" + words[k - 1]))!!

    /** The bet shown on board card Bk, side "A" (Andar) or "B" (Bahar). */
    private fun bet(home: HomeActivity, k: Int, side: String) =
        home.findViewById<TextView>(id(home, "tvCard" + words[k - 1] + "Money" + side))!!.text.toString()

    private fun text(home: HomeActivity, id: Int) = home.findViewById<TextView>(id)!!.text.toString()

    private fun click(home: HomeActivity, id: Int) = home.findViewById<View>(id)!!.performClick()

    /** The texts of the error snackbars shown. */
    private fun messages(home: HomeActivity): List<String> {
        val found = mutableListOf<String>()
        // Descends through every ViewGroup from the decor view, so that all messages shown at once
        // are collected, wherever they are attached.
        fun walk(v: View) {
            if (v.id == R.id.messageView) found += (v as TextView).text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(home.window.decorView)
        return found
    }

    /**
     * Side is 0 for Andar and 1 for Bahar, as the first test's two bets show.
     */
    private fun openBets(server: StandInServer) =
        server.state().openBetsOf("user1").map { Triple(it.cardId, it.side, it.amount) }

    @Test
    fun twoBetsOnTwoCardsShowOnTheCardsAndLowerTheWallet() = bettingRound { server ->
        val home = open(server)
        card(home, 1).performClick()
        click(home, R.id.clAndar)
        // Picking B1 and tapping the Andar side places the default stake of 50: 10000 - 50 = 9950.
        assertTrue(runRealTime(5) { bet(home, 1, "A") == "50" && text(home, R.id.tvWalletMoney) == "9950" })

        card(home, 5).performClick()
        // One plus doubles the Bahar stake from 50 to 100, so the second bet brings the wallet to
        // 9950 - 100 = 9850.
        click(home, R.id.ibBaharPlus)
        assertEquals("100", text(home, R.id.tickerViewBahar))
        click(home, R.id.clBahar)
        assertTrue(runRealTime(5) { bet(home, 5, "B") == "100" && text(home, R.id.tvWalletMoney) == "9850" })
        assertEquals(listOf(Triple("B1", 0, 50L), Triple("B5", 1, 100L)), openBets(server))
        saveScreen(home, "9-bets")
    }

    @Test
    fun eachWrongTryShowsItsMessageAndPlacesNoBet() = bettingRound { server ->
        // The dealer takes all but 20 of user1's wallet first.
        val state = server.state()
        val dealer = state.login(mapOf("0" to "dealer1", "1" to "dealer123"))["sessionId"].toString()
        // After this the wallet holds 10000 - 9980 = 20, below the 50 minimum.
        state.wallet(mapOf("0" to dealer, "2" to "DR", "3" to "user1", "4" to "9980", "5" to "3333"), null)
        val home = open(server)
        assertEquals("20", text(home, R.id.tvWalletMoney))
        fun shows(message: String) = runRealTime(3) { message in messages(home) }

        click(home, R.id.clAndar)
        assertTrue(shows(home.getString(R.string.please_select_card_first)))

        card(home, 2).performClick()
        // Minus from the 50 minimum is refused, and the message quotes that minimum.
        click(home, R.id.ibAndarMinus)
        assertTrue(shows(home.getString(R.string.minimum_bet_value, "50")))

        // Six doublings give 50 × 2^6 = 3200. A seventh is refused and the stake stays at 3200.
        repeat(6) { click(home, R.id.ibBaharPlus) }
        assertEquals("3200", text(home, R.id.tickerViewBahar))
        click(home, R.id.ibBaharPlus)
        assertTrue(shows(home.getString(R.string.your_maximum_bet_value_reached)))
        assertEquals("3200", text(home, R.id.tickerViewBahar))

        // The Andar stake is still 50, more than the 20 in the wallet.
        click(home, R.id.clAndar)
        assertTrue(shows(home.getString(R.string.insufficient_balance)))
        runRealTime(2) { false }
        assertEquals(emptyList<Any>(), openBets(server))
        assertEquals("20", text(home, R.id.tvWalletMoney))
    }

    @Test
    fun aWonBetFliesBackIntoTheWalletWithTheWinnings() = bettingRound { server ->
        val home = open(server)
        // The stand-in draws its cards ahead: round 1's Andar card is known before it is shown.
        val rank = server.state().cardOf(1).drop(1).toInt()
        card(home, rank).performClick()
        click(home, R.id.clAndar)
        assertTrue(runRealTime(5) { text(home, R.id.tvWalletMoney) == "9950" })

        // 10000 - 50 + 50 × 12 = 10550: the stake has left the wallet, and the win credits 12
        // times it.
        val settled = 10000 - 50 + 50 * 12
        assertTrue(runRealTime(40) { server.state().player("user1").balance() == settled.toLong() })
        assertTrue(runRealTime(15) { text(home, R.id.tvWalletMoney) == settled.toString() })
        // The next round's game time brings the server's wallet: the same.
        assertTrue(runRealTime(10) { home.findViewById<View>(R.id.frameCountDown)!!.visibility == View.VISIBLE })
        assertEquals(settled.toString(), text(home, R.id.tvWalletMoney))
        saveScreen(home, "9-won")
    }

    @Test
    fun aBetResponseWithoutItsAmountStillClearsThePickedCard() = bettingRound { server ->
        val home = open(server)
        val fragment = (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as androidx.navigation.fragment.NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as com.welveza.andarbahar.modules.home.HomeFragment
        card(home, 3).performClick()
        assertEquals("B3", fragment.selectedBetId)
        // A bet answer with no amount field is built here and pushed straight into the view
        // model's LiveData, without going through the network.
        val response = com.google.gson.Gson().fromJson("""{"betSave":"1","cardId":"B3","betSide":"0"}""",
            com.welveza.andarbahar.dataSource.dto.response.BetApiDTO::class.java)
        fragment.getViewModel().betApiLiveData.value = app.ui.ConsumableValue(response)
        runRealTime(1) { false }
        // Even without an amount, handling the answer clears the picked card and leaves the card's
        // Andar text at empty_hash.
        assertEquals(null, fragment.selectedBetId)
        assertEquals(home.getString(R.string.empty_hash), bet(home, 3, "A"))
    }
}

package com.welveza.andarbahar

import android.view.View
import android.widget.TextView
import com.welveza.andarbahar.navHosts.HomeActivity
import io.socket.client.IO
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StandInServer

/** For a dealer, the bets of the players below, as they are placed. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
class DownlineBetsTest {
    private var opened: org.robolectric.android.controller.ActivityController<HomeActivity>? = null

    /** The game leaves with the test, as the system would close it. */
    @After
    fun closeGame() {
        opened?.pause()?.stop()?.destroy()
    }

    private fun bettingRound(block: (StandInServer) -> Unit) = StandIn.rounds(20, block)

    /** The game of dealer1, once its round takes bets. */
    private fun openAsDealer(): HomeActivity {
        opened = App.launch().enterHome("dealer1", "dealer123", "3333")
        val home = opened!!.get()
        assertTrue(runRealTime { home.destination() == R.id.homeFragment })
        // Bets are placed only after the countdown shows.
        assertTrue(runRealTime { home.findViewById<View>(R.id.frameCountDown)!!.visibility == View.VISIBLE })
        return home
    }

    private val words = listOf("One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine", "Ten",
        "Eleven", "Twelve", "Thirteen", "Fourteen")

    /** The bet shown on board card Bk, side "A" (Andar) or "B" (Bahar). */
    private fun bet(home: HomeActivity, k: Int, side: String) = home.findViewById<TextView>(
        home.resources.getIdentifier("tvCard" + words[k - 1] + "Money" + side, "id", home.packageName)
    )!!.text.toString()

    /** user1 (below dealer1) bets through the stand-in, as user1's own game would. */
    private fun user1Bets(server: StandInServer, card: String, amount: Int, side: String) {
        val state = server.state()
        val session = state.login(mapOf("0" to "user1", "1" to "user1234"))["sessionId"].toString()
        val answer = state.bet(mapOf("0" to session, "1" to "user1", "4" to card, "5" to amount.toString(), "6" to side))
        assertEquals("1", answer["betSave"])
    }

    @Test
    fun theBetsOfADealersUserShowOnTheDealersCardsInTotalAndLive() = bettingRound { server ->
        user1Bets(server, "B3", 200, "0")
        val home = openAsDealer()
        // The bet placed before the game opened comes with the server's card totals.
        assertTrue(runRealTime(5) { bet(home, 3, "A") == "200" })
        user1Bets(server, "B3", 100, "0")
        user1Bets(server, "B9", 50, "1")
        // Live bets add to the total: 200 + 100 = 300 on B3 Andar, and side "1" puts 50 on B9
        // Bahar.
        assertTrue(runRealTime(5) { bet(home, 3, "A") == "300" && bet(home, 9, "B") == "50" })
        saveScreen(home, "10-downline-bets")
    }

    @Test
    fun aRepeatedBetMessageOrAStrangersIsIgnored() = bettingRound { server ->
        val home = openAsDealer()
        // A client socket owned by the test, closed in finally whatever the asserts do.
        val socket = IO.socket(server.socketUrl()).connect()
        try {
            fun send(card: String, money: Int, dealer: String, socketId: String) = socket.emit("user_bet", JSONObject(
                mapOf("betMoney" to money.toString(), "betSide" to "1", "cardId" to card, "admin" to "admin",
                    "master" to "master1", "dealer" to dealer, "socketId" to socketId)
            ))
            assertTrue(runRealTime(5) { socket.connected() })
            send("B4", 70, "dealer1", "one")
            // Same socketId "one" again: if counted twice, B4 would read 140.
            send("B4", 70, "dealer1", "one")
            // For dealer2, not this dealer: if counted, B4 would read 150 or 220.
            send("B4", 80, "dealer2", "two")
            // Messages come in order: once the last one shows, the three before it were handled.
            send("B6", 60, "dealer1", "three")
            assertTrue(runRealTime(5) { bet(home, 6, "B") == "60" })
            // Only the first 70 counts.
            assertEquals("70", bet(home, 4, "B"))
        } finally {
            socket.close()
        }
    }
}

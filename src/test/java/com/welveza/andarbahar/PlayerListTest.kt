/*
 * Walks the player list of the home menu for three roles. The admin sees its masters, and each
 * row's views open the wallet, edit, the master's own dealers and the records. A dealer filters
 * its users by search. A new master with no players sees the no-data text. openList takes the app
 * from launch through login and MPIN to the list and keeps the controller for closeGame.
 * backToList taps a back view and waits until the list shows the expected names again.
 */
package com.welveza.andarbahar

import android.view.View
import android.widget.TextView
import com.welveza.andarbahar.navHosts.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast

/** The player list of the home menu: the accounts under the signed-in player. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
class PlayerListTest {
    private var opened: org.robolectric.android.controller.ActivityController<HomeActivity>? = null
    private lateinit var home: HomeActivity

    @Before
    fun freshServer() {
        StandIn.fresh()
        // Frames only when the clock moves: the wallet's balance blinks for as long as it is shown.
        ShadowChoreographer.setPaused(true)
    }

    /** The game leaves with the test, as the system would close it. */
    @After
    fun closeGame() {
        opened?.pause()?.stop()?.destroy()
    }

    /** From the app's start through login and MPIN to the player list of the home menu. */
    private fun openList(loginId: String, password: String, pin: String) {
        opened = App.launch().enterHome(loginId, password, pin)
        home = opened!!.get()
        assertTrue(runRealTime { home.destination() == R.id.homeFragment })
        home.findViewById<View>(R.id.llMasters)!!.performClick()
        assertTrue(runRealTime { home.destination() == R.id.playerListFragment })
    }

    private fun backToList(back: Int, names: List<String>) {
        home.findViewById<View>(back)!!.performClick()
        // Waiting on both the destination and the names keeps the next step from touching rows
        // before the list has reloaded.
        assertTrue(runRealTime { home.destination() == R.id.playerListFragment && home.playerNames() == names })
    }

    @Test
    fun theAdminSeesTheMastersAndARowOpensThatMastersDealersAndTheIconsTheirScreens() {
        openList("admin", "admin123", "1111")
        assertTrue(runRealTime { home.playerNames() == listOf("Master One") })
        assertEquals(home.getString(R.string.masters).uppercase(), home.text(R.id.ivHeaderIcon))
        assertEquals(listOf("master1", "100000", "1"), listOf(R.id.tvNumber, R.id.tvBalance, R.id.tvPlayerCount).map { home.playerRow("Master One").findViewById<TextView>(it)!!.text.toString() })
        saveScreen(home, "13-player-list")

        home.playerRow("Master One").findViewById<View>(R.id.tvBalance)!!.performLongClick()
        // A long press on the balance shows a toast that fills userpin_password with the row's
        // name and password, then its name and PIN.
        assertEquals(home.getString(R.string.userpin_password, "Master One", "master123", "Master One", "2222"), ShadowToast.getTextOfLatestToast())

        home.playerRow("Master One").findViewById<View>(R.id.ivWallet)!!.performClick()
        // On the wallet screen, tvPlayerName holds the balance, 100000, and tvName holds the name
        // in upper case.
        assertTrue(runRealTime { home.destination() == R.id.walletFragment && home.text(R.id.tvPlayerName) == "100000" })
        assertEquals("MASTER ONE", home.text(R.id.tvName))
        backToList(R.id.cvBack, listOf("Master One"))

        home.playerRow("Master One").findViewById<View>(R.id.ivEdit)!!.performClick()
        assertTrue(runRealTime { home.destination() == R.id.createPlayerFragment && home.text(R.id.etName) == "Master One" })
        assertEquals(home.getString(R.string.update).uppercase(), home.text(R.id.ivHeaderIcon))
        backToList(R.id.cvBack, listOf("Master One"))

        home.playerRow("Master One").findViewById<View>(R.id.llPlayers)!!.performClick()
        // Opening a master's players stays on the same destination, now listing that master's
        // dealers under its name as header.
        assertTrue(runRealTime { home.destination() == R.id.playerListFragment && home.playerNames() == listOf("Dealer One") })
        assertEquals("MASTER ONE", home.text(R.id.ivHeaderIcon))
        assertEquals(home.getString(R.string.dealers), home.text(R.id.tvLineHeader))
        backToList(R.id.cvBack, listOf("Master One"))

        home.playerRow("Master One").findViewById<View>(R.id.llName)!!.performClick()
        assertTrue(runRealTime { home.destination() == R.id.recordsFragment })
    }

    @Test
    fun searchByPartOfANameLeavesTheMatchingRows() {
        openList("dealer1", "dealer123", "3333")
        assertTrue(runRealTime { home.playerNames() == listOf("User One", "User Two") })
        // The upper-case TWO still matches User Two, so the search ignores case; clearing the
        // field brings both rows back.
        home.findViewById<TextView>(R.id.etSearch)!!.text = "TWO"
        assertTrue(runRealTime { home.playerNames() == listOf("User Two") })
        home.findViewById<TextView>(R.id.etSearch)!!.text = ""
        assertTrue(runRealTime { home.playerNames() == listOf("User One", "User Two") })
    }

    @Test
    fun aLevelWithoutPlayersShowsNoData() {
        // A new master under the admin, its first login's password and PIN already set.
        val server = StandIn.server.state()
        server.login(mapOf("0" to "admin", "1" to "admin123"))
        // The last field, 1111, is the admin's PIN, the same one openList enters for admin in the
        // first test.
        assertEquals("1", server.createPlayer(mapOf("0" to "admin", "2" to "Master Two", "3" to "9222222222", "4" to "master222", "5" to "1000", "6" to "1", "7" to "1111"))["status"])
        val session = server.login(mapOf("0" to "9222222222", "1" to "master222"))["sessionId"].toString()
        assertEquals("1", server.setCredentials(mapOf("0" to session, "2" to "master222", "3" to "2323"))["status"])

        openList("9222222222", "master222", "2323")
        assertTrue(runRealTime { home.findViewById<View>(R.id.tvNoDataFound)!!.visibility == View.VISIBLE })
        assertEquals(emptyList<String>(), home.playerNames())
    }
}

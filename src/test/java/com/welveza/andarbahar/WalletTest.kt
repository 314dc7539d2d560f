/*
 * Checks the dealer's wallet screen for a player, reached through the player list: amounts moved
 * by deposits and withdrawals with the MPIN, and the inputs that are refused. openWallet logs in
 * as the dealer, opens the list and then the player's wallet, and waits until its balances and
 * empty history have loaded. move fills the amount and the MPIN and presses a button, and results
 * are read from toasts, snackbars, the transaction list and the server's balances.
 */
package com.welveza.andarbahar

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welveza.andarbahar.navHosts.HomeActivity
import `in`.aabhasjindal.otptextview.OtpTextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/** The wallet of the player list: a player's transactions, and deposits and withdrawals with the MPIN. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
class WalletTest {
    private var opened: org.robolectric.android.controller.ActivityController<HomeActivity>? = null
    /**
     * Set by openWallet, which every test must call first.
     */
    private lateinit var home: HomeActivity

    @Before
    fun freshServer() {
        StandIn.fresh()
        // Clears toasts left by earlier tests.
        ShadowToast.reset()
        // Frames only when the clock moves: the wallet's balance blinks for as long as it is shown.
        ShadowChoreographer.setPaused(true)
    }

    /** The game leaves with the test, as the system would close it. */
    @After
    fun closeGame() {
        opened?.pause()?.stop()?.destroy()
    }

    /** The amounts that the transaction list shows, newest first. */
    private fun transactions() = home.findViewById<RecyclerView>(R.id.rvTransactions)!!.let { list ->
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvAmount)!!.text.toString() }
    }

    /**
     * Formats the string resource with args, then waits for it as the newest snackbar.
     */
    private fun says(message: Int, vararg args: Any) = home.says(home.getString(message, *args))

    /** From the app's start as dealer1, through the player list, to User One's wallet and its history. */
    private fun openWallet() {
        opened = App.launch().enterHome("dealer1", "dealer123", "3333")
        home = opened!!.get()
        assertTrue(runRealTime { home.destination() == R.id.homeFragment })
        home.findViewById<View>(R.id.llMasters)!!.performClick()
        // The dealer's list holds two players in the seed state.
        assertTrue(runRealTime { home.destination() == R.id.playerListFragment && home.playerRows().size == 2 })
        home.playerRow("User One").findViewById<View>(R.id.ivWallet)!!.performClick()
        // Waits for the dealer's own balance of 50000 to show in the current-balance text.
        assertTrue(runRealTime { home.destination() == R.id.walletFragment && home.text(R.id.tvCurrentBalance) == home.getString(R.string.current_balance, "50000") })
        // The player's name shows in capitals, and tvPlayerName shows that player's balance of
        // 10000.
        assertEquals(listOf("USER ONE", "10000"), listOf(home.text(R.id.tvName), home.text(R.id.tvPlayerName)))
        // The empty history has loaded, with its own message, before the screen is used.
        assertTrue(runRealTime { home.findViewById<View>(R.id.tvNoDataFound)!!.visibility == View.VISIBLE })
        assertTrue(says(R.string.no_data))
    }

    /** Types the amount and the MPIN and presses deposit or withdraw. */
    private fun move(button: Int, amount: String, mpin: String) {
        home.findViewById<TextView>(R.id.etAmount)!!.text = amount
        home.findViewById<OtpTextView>(R.id.otp_view)!!.setOTP(mpin)
        home.findViewById<View>(button)!!.performClick()
    }

    @Test
    fun aDepositAndAWithdrawalMoveTheAmountBetweenTheTwoBalancesAndJoinTheList() {
        openWallet()
        val chips = home.findViewById<RecyclerView>(R.id.rvAmount)!!
        // Five amount chips; the third one sets the amount to 500.
        assertTrue(runRealTime { chips.childCount == 5 })
        chips.getChildAt(2).performClick()
        assertEquals("500", home.text(R.id.etAmount))
        home.findViewById<OtpTextView>(R.id.otp_view)!!.setOTP("3333")
        // A deposit moves the amount from the dealer to the player: 10000 + 500 = 10500 for the
        // player and 50000 − 500 = 49500 for the dealer.
        home.findViewById<View>(R.id.ivDeposit)!!.performClick()
        assertTrue(runRealTime { ShadowToast.getTextOfLatestToast() == home.getString(R.string.amount_credited_successfully) })
        assertTrue(runRealTime { transactions() == listOf("+500") && home.text(R.id.tvPlayerName) == "10500" })
        assertTrue(runRealTime { home.text(R.id.tvCurrentBalance) == home.getString(R.string.current_balance, "49500") })
        saveScreen(home, "21-wallet")

        // A withdrawal moves it back: 10500 − 200 = 10300 and 49500 + 200 = 49700; the list shows
        // the newest first.
        move(R.id.ivWithdraw, "200", "3333")
        assertTrue(runRealTime { ShadowToast.getTextOfLatestToast() == home.getString(R.string.amount_debited_successfully) })
        assertTrue(runRealTime { transactions() == listOf("-200", "+500") && home.text(R.id.tvPlayerName) == "10300" })
        assertTrue(runRealTime { home.text(R.id.tvCurrentBalance) == home.getString(R.string.current_balance, "49700") })
        val server = StandIn.server.state()
        // The server's balances must agree with the screen.
        assertEquals(listOf(10300L, 49700L), listOf(server.player("user1").balance(), server.player("dealer1").balance()))
    }

    @Test
    fun amountsAboveABalanceAWrongMpinAndNoNetworkAreRefused() {
        openWallet()
        move(R.id.ivDeposit, "", "3333")
        assertTrue(says(R.string.enter_amount))
        move(R.id.ivDeposit, "60000", "3333")
        // 60000 is more than the dealer's 50000.
        assertTrue(says(R.string.not_enough_balance_to_deposit, "60000"))
        move(R.id.ivWithdraw, "20000", "3333")
        // 20000 is more than the player's 10000.
        assertTrue(says(R.string.not_enough_balance_to_withdraw, "User One", "20000"))
        move(R.id.ivWithdraw, "200", "33")
        assertTrue(says(R.string.invalid_mpin))
        // A different message comes between the two MPIN refusals; says checks only the newest
        // snackbar, so without it the next check would pass on the earlier refusal.
        move(R.id.ivDeposit, "", "3333")
        assertTrue(says(R.string.enter_amount))
        move(R.id.ivDeposit, "200", "9999")
        assertTrue(says(R.string.invalid_mpin))
        val network = home.getSystemService(android.net.ConnectivityManager::class.java)!!
        // Empty capabilities make the active network report no internet.
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, ShadowNetworkCapabilities.newInstance())
        move(R.id.ivDeposit, "200", "3333")
        assertTrue(says(R.string.no_internet))
        val server = StandIn.server.state()
        // Nothing may have moved: both server balances and the screen keep their seed values.
        assertEquals(listOf(10000L, 50000L), listOf(server.player("user1").balance(), server.player("dealer1").balance()))
        assertEquals("10000", home.text(R.id.tvPlayerName))
    }
}

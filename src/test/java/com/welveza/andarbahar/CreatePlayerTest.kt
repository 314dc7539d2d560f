package com.welveza.andarbahar

import android.view.View
import android.widget.TextView
import com.welveza.andarbahar.navHosts.HomeActivity
import app.datastore.DataStoreKeys
import `in`.aabhasjindal.otptextview.OtpTextView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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

/** The create-player screen of the player list: a new account under the dealer, and its update. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
class CreatePlayerTest {
    private var opened: org.robolectric.android.controller.ActivityController<HomeActivity>? = null
    /**
     * Set by openList and read by every helper below, so openList must run first.
     */
    private lateinit var home: HomeActivity

    @Before
    fun freshServer() {
        StandIn.fresh()
        ShadowToast.reset()
        ShadowChoreographer.setPaused(true)
    }

    /** The game leaves with the test, as the system would close it. */
    @After
    fun closeGame() {
        opened?.pause()?.stop()?.destroy()
    }

    private fun type(id: Int, value: String) {
        // Sets the text at once, without key events.
        home.findViewById<TextView>(id)!!.text = value
    }

    private fun says(message: Int, vararg args: Any) = home.says(home.getString(message, *args))

    /** dealer1's player list, reached from the app's start, once the game has stored the dealer's bet limit. */
    private fun openList() {
        opened = App.launch().enterHome("dealer1", "dealer123", "3333")
        home = opened!!.get()
        assertTrue(runRealTime { home.destination() == R.id.homeFragment })
        val store = (home.application as AndarBaharApplication).repository
        // The dealer's limit of 20000 must be stored before the form is used, since the second
        // test's limit check compares with it.
        assertTrue(runRealTime { runBlocking { store.observeValue(DataStoreKeys.userLimit).first() } == "20000" })
        home.findViewById<View>(R.id.llMasters)!!.performClick()
        assertTrue(runRealTime { home.destination() == R.id.playerListFragment && home.playerNames() == listOf("User One", "User Two") })
    }

    /** Asks for an OTP for the phone in the form and types in the one that the stand-in sent. */
    private fun enterOtp(phone: String) {
        home.findViewById<View>(R.id.btnSendOtp)!!.performClick()
        // Waits for the toast that confirms the send before reading the OTP back.
        assertTrue(runRealTime { ShadowToast.getTextOfLatestToast() == home.getString(R.string.otp_sent_successfully) })
        val otp = StandIn.server.state().otpFor(phone)
        assertTrue(runRealTime { otp != null && home.text(R.id.etSentOtp) == otp })
        type(R.id.etOtp, otp)
        // Cleared so that a later toast check cannot pass on this one.
        ShadowToast.reset()
    }

    private fun confirm(mpin: String) {
        home.findViewById<OtpTextView>(R.id.otp_view)!!.setOTP(mpin)
        home.findViewById<View>(R.id.btnConfirm)!!.performClick()
    }

    private fun editRow(name: String) {
        home.playerRow(name).findViewById<View>(R.id.ivEdit)!!.performClick()
        // The form counts as open only once it is filled with this row's name.
        assertTrue(runRealTime { home.destination() == R.id.createPlayerFragment && home.text(R.id.etName) == name })
    }

    @Test
    fun aUserCreatedWithOtpAndMpinJoinsTheListAndAnUpdateChangesIt() {
        openList()
        home.findViewById<View>(R.id.cvCreate)!!.performClick()
        assertTrue(runRealTime { home.destination() == R.id.createPlayerFragment })
        assertEquals(home.getString(R.string.create_user).uppercase(), home.text(R.id.ivHeaderIcon))
        type(R.id.etName, "User Three")
        type(R.id.etPhone, "9333333333")
        home.findViewById<android.widget.CompoundButton>(R.id.switchActive)!!.isChecked = true
        enterOtp("9333333333")
        type(R.id.etPassword, "user3333")
        type(R.id.etBetLimit, "2000")
        saveScreen(home, "20-create-player")
        // 3333 is dealer1's MPIN, the same one entered at login.
        confirm("3333")
        assertTrue(runRealTime { ShadowToast.getTextOfLatestToast() == home.getString(R.string.account_created_successfully) })
        assertTrue(runRealTime { home.destination() == R.id.playerListFragment && home.playerNames() == listOf("User One", "User Two", "User Three") })
        val created = StandIn.server.state().player("9333333333")
        assertEquals(listOf("User Three", "user3333", 2000L, true, "USER"), listOf(created.name(), created.password(), created.betLimit(), created.active(), created.role))

        editRow("User Three")
        assertEquals(home.getString(R.string.update).uppercase(), home.text(R.id.ivHeaderIcon))
        assertEquals(listOf("9333333333", "2000"), listOf(home.text(R.id.etPhone), home.text(R.id.etBetLimit)))
        // Editing hides the password field and locks the phone, and saving still needs a new OTP.
        assertEquals(View.GONE, home.findViewById<View>(R.id.etPassword)!!.visibility)
        assertEquals(false, home.findViewById<View>(R.id.etPhone)!!.isEnabled)
        type(R.id.etName, "User Three B")
        type(R.id.etBetLimit, "3000")
        enterOtp("9333333333")
        confirm("3333")
        assertTrue(runRealTime { ShadowToast.getTextOfLatestToast() == home.getString(R.string.account_updated_successfully) })
        assertTrue(runRealTime { home.destination() == R.id.playerListFragment && home.playerNames() == listOf("User One", "User Two", "User Three B") })
        editRow("User Three B")
        assertEquals("3000", home.text(R.id.etBetLimit))
        assertEquals(3000L, StandIn.server.state().player("9333333333").betLimit())
    }

    @Test
    fun eachWrongFieldShowsItsMessageAndNothingIsCreated() {
        openList()
        home.findViewById<View>(R.id.cvCreate)!!.performClick()
        assertTrue(runRealTime { home.destination() == R.id.createPlayerFragment })
        // With the form empty, the OTP check answers first.
        confirm("3333")
        assertTrue(says(R.string.enter_valid_otp))
        type(R.id.etPhone, "9333333333")
        enterOtp("9333333333")
        confirm("3333")
        assertTrue(says(R.string.please_enter_name))
        type(R.id.etName, "User Three")
        // Clearing the phone after the OTP was sent shows that the phone check comes after the
        // name check.
        type(R.id.etPhone, "")
        confirm("3333")
        assertTrue(says(R.string.please_enter_phone_number))
        type(R.id.etPhone, "9333333333")
        confirm("3333")
        assertTrue(says(R.string.please_enter_password))
        type(R.id.etPassword, "abc12")
        confirm("3333")
        assertTrue(says(R.string.enter_valid_password))
        type(R.id.etPassword, "user3333")
        confirm("3333")
        // A missing bet limit names the player in its message.
        assertTrue(says(R.string.please_enter_betlimit, "User Three"))
        type(R.id.etBetLimit, "2050")
        confirm("3333")
        // 2050 fails the multiples check, while 2000 and 3000 pass it in the other test.
        assertTrue(says(R.string.bet_limit_must_be_multiples))
        type(R.id.etBetLimit, "20100")
        confirm("3333")
        // 20100 is over dealer1's stored limit of 20000, which the message quotes.
        assertTrue(says(R.string.you_can_not_set_betlimit, "20000"))
        type(R.id.etBetLimit, "2000")
        confirm("33")
        assertTrue(says(R.string.invalid_mpin))
        // user1 is an existing login, and an OTP is sent for it. Every other field is valid, so
        // only the duplicate check is left to fail.
        type(R.id.etPhone, "user1")
        enterOtp("user1")
        confirm("3333")
        assertTrue(says(R.string.mobile_number_already_exist))
        type(R.id.etPhone, "9333333333")
        enterOtp("9333333333")
        // All fields are valid except the MPIN, which is not dealer1's.
        confirm("9999")
        assertTrue(says(R.string.invalid_mpin))
        // Picks 0000 unless that happens to be the sent OTP, in which case 1111, so the typed OTP
        // is always wrong.
        type(R.id.etOtp, "0000".takeIf { it != home.text(R.id.etSentOtp) } ?: "1111")
        confirm("3333")
        assertTrue(says(R.string.enter_valid_otp))
        type(R.id.etOtp, home.text(R.id.etSentOtp))
        val network = home.getSystemService(android.net.ConnectivityManager::class.java)!!
        // Empty capabilities on the active network make the device look offline while every field
        // is valid.
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, ShadowNetworkCapabilities.newInstance())
        confirm("3333")
        assertTrue(says(R.string.no_internet))
        // No player was stored for the phone, and the form is still open after all the tries.
        assertEquals(null, StandIn.server.state().player("9333333333"))
        assertEquals(home.destination(), R.id.createPlayerFragment)
    }
}

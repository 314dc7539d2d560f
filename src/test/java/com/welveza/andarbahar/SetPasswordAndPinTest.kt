/*
 * Covers the first login of a player who must set a new password and PIN: before each test, a
 * fresh server and a login that lands on the screen for setting them. help finds the help popup
 * among nested fragments, agree presses its Compose button through the semantics tree, and submit
 * fills the three fields through App. Errors are read from the snackbars through shows.
 */
package com.welveza.andarbahar

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import com.welveza.andarbahar.modules.help.UserHelpFragment
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** First login: the help popup, then a new password and PIN, then the PIN screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
class SetPasswordAndPinTest {
    private lateinit var app: App

    @Before
    fun firstLogin() {
        // fresh restores the seed player, who still needs the first-login setup even if an earlier
        // test completed it.
        StandIn.fresh()
        app = App.launch()
        assertTrue(runUntil { app.destination == R.id.loginFragment })
        app.logIn("user2", "user2234")
        assertTrue(runUntil { app.destination == R.id.setPinPasswordFragment })
    }

    /**
     * Looks two levels below the activity's fragments (the nav host, its children and theirs),
     * where the help dialog is added; null while it is not shown.
     */
    private fun help(): DialogFragment? = app.activity.supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }.flatMap { listOf(it) + it.childFragmentManager.fragments }
        .filterIsInstance<UserHelpFragment>().firstOrNull()

    private fun agree() {
        // Breadth first over the dialog's window, one level of views per step until a level is
        // empty, taking the first ComposeView.
        val compose = help()!!.dialog!!.window!!.decorView.let { root ->
            generateSequence(listOf(root)) { level -> level.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }
                .flatten().filterIsInstance<ComposeView>().first()
        }
        // Depth first through the unmerged semantics tree, for the node whose text is the agree
        // string.
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == app.activity.getString(R.string.agree) } == true) node
            else node.children.firstNotNullOfOrNull(::find)
        var node = find((compose.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        // The text node itself may carry no click action, so this climbs to the nearest ancestor
        // that has one; the !! below fails the test if none does.
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun submit(password: String, confirmation: String, pin: String) {
        app.type(R.id.etNewPassword, password)
        app.type(R.id.etConfirmPassword, confirmation)
        app.type(R.id.etPin, pin)
        app.click(R.id.btnSubmit)
    }

    /**
     * Tests whether the message is among all attached snackbars, so one still showing from an
     * earlier step would also match; each step here expects a different message.
     */
    private fun shows(message: Int) = runUntil { app.messages().contains(app.activity.getString(message)) }

    @Test
    fun newPasswordAndPinLeadToThePinScreenAndTheNewPasswordLogsIn() {
        assertTrue(runUntil { help()?.isAdded == true })
        saveScreen(app.activity, "4-first-login-help")
        agree()
        // Agreeing must dismiss the popup before the form is used.
        assertTrue(runUntil { help() == null })

        submit("secret99", "secret99", "2468")
        assertTrue(runUntil { app.destination == R.id.mpinFragment })

        // Started again and logged in with the new password, the app must go straight to the PIN
        // screen, not to the first-login screen.
        app.close()
        app = App.launch()
        assertTrue(runUntil { app.destination == R.id.loginFragment })
        app.logIn("user2", "secret99")
        assertTrue(runUntil { app.destination == R.id.mpinFragment })
    }

    @Test
    fun theHelpOfAScreenLeftAtOnceShowsOnItsReturn() {
        // Stops the activity right away, before the help popup has had time to show.
        app.controller.pause().stop()
        // The condition never holds, so this just advances 1 s of looper time.
        runUntil(1) { false }
        assertTrue(help() == null)
        app.controller.restart().resume()
        assertTrue(runUntil { help()?.isAdded == true })
    }

    @Test
    fun eachWrongInputShowsItsMessage() {
        // Each submit fills one more field correctly, so the checks are met in order: password
        // present, password valid, confirmation present, confirmation equal, PIN present.
        submit("", "", "")
        assertTrue(shows(R.string.please_enter_new_password))
        submit("abc", "", "")
        assertTrue(shows(R.string.password_validation))
        submit("secret99", "", "")
        assertTrue(shows(R.string.please_enter_confirm_password))
        submit("secret99", "secret98", "")
        assertTrue(shows(R.string.password_mismatch))
        submit("secret99", "secret99", "")
        assertTrue(shows(R.string.please_enter_your_pin))
    }
}

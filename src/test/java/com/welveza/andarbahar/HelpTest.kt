/*
 * Checks the rules popup, UserHelpFragment, in its two uses. From the home menu it can be
 * cancelled and closes with its icon. Over the set-password screen on user2's first login it
 * cannot be cancelled, and Agree or Disagree decide. Its content is Compose, so texts and clicks
 * are read from the merged semantics tree of the Compose root, which is child 0 of the fragment's
 * view. The consent tests keep their App in app so that closeGame can close it.
 */
package com.welveza.andarbahar

import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.welveza.andarbahar.modules.help.UserHelpFragment
import com.welveza.andarbahar.navHosts.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The game rules: the help of the home menu and the consent popup of a first login. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
class HelpTest {
    private var opened: org.robolectric.android.controller.ActivityController<HomeActivity>? = null
    /**
     * Kept from consent so that the next call and closeGame can close it.
     */
    private var app: App? = null

    @Before
    fun freshServer() {
        StandIn.fresh()
    }

    /** The game leaves with the test, as the system would close it. */
    @After
    fun closeGame() {
        opened?.pause()?.stop()?.destroy()
        app?.close()
    }

    /**
     * A fragment whose view is gone counts as closed, even while the manager still lists it.
     */
    private fun help(fragments: FragmentManager) =
        fragments.fragments.filterIsInstance<UserHelpFragment>().firstOrNull()?.takeIf { it.view != null }

    /** The texts and click actions the help's composables show, read from its semantics. */
    private fun nodes(help: UserHelpFragment): List<SemanticsNode> =
        ((help.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)

    private fun texts(help: UserHelpFragment) =
        nodes(help).flatMap { it.config.getOrElse(SemanticsProperties.Text) { emptyList() } }.map { it.text }

    /** Clicks the node that shows [text], or with null the clickable node that shows none. */
    private fun click(help: UserHelpFragment, text: String?) {
        // Only a node's first text is compared, and null matches a clickable node with no text.
        // first throws if nothing matches.
        val node = nodes(help).first {
            it.config.contains(SemanticsActions.OnClick) &&
                it.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { t -> t.text }.firstOrNull() == text
        }
        // Runs the click action directly, with no touch event.
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun theHelpOfTheHomeMenuShowsTheRulesAndPayoutsAndClosesWithItsIcon() {
        opened = App.launch().enterHome("user1", "user1234", "4444")
        val home = opened!!.get()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertTrue(runRealTime { host.navController.currentDestination?.id == R.id.homeFragment })
        home.findViewById<android.view.View>(R.id.llHelp)!!.performClick()
        assertTrue(runRealTime { help(host.childFragmentManager) != null })
        val help = help(host.childFragmentManager)!!
        assertTrue(runRealTime { texts(help).contains(home.getString(R.string.payout_two)) })
        val shown = texts(help)
        // Rules appear numbered in the texts, for example with "4. " before the fourth rule.
        assertTrue(shown.contains("4. " + home.getString(R.string.rule_four_without_starting)))
        assertTrue(shown.contains(home.getString(R.string.payouts).uppercase()))
        // From the menu there is no Agree button.
        assertFalse(shown.contains(home.getString(R.string.agree)))
        assertTrue(shadowOf(help.dialog).isCancelable)
        saveScreen(home, "19-help")

        // null picks the close icon, a clickable node with no text.
        click(help, null)
        assertTrue(runRealTime { host.navController.currentDestination?.id == R.id.homeFragment && help(host.childFragmentManager) == null })
    }

    /** user2 logs in for the first time; the consent popup opens over the set-password screen. */
    private fun consent(): Pair<App, UserHelpFragment> {
        // A second call closes the App of the first before launching another.
        app?.close()
        val app = App.launch().also { this.app = it }
        assertTrue(runUntil { app.destination == R.id.loginFragment })
        app.logIn("user2", "user2234")
        val fragments = (app.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager
        assertTrue(runUntil { app.destination == R.id.setPinPasswordFragment && help(fragments) != null })
        val help = help(fragments)!!
        assertTrue(runUntil { texts(help).contains(app.activity.getString(R.string.disagree)) })
        // The consent popup shows Disagree but not the payout texts of the menu's help.
        assertFalse(texts(help).contains(app.activity.getString(R.string.payout_one)))
        assertFalse(shadowOf(help.dialog).isCancelable)
        return app to help
    }

    @Test
    fun afterAFirstLoginAgreeLetsThePlayerGoOnAndDisagreeClosesTheApp() {
        val (app, help) = consent()
        saveScreen(app.activity, "19-first-login-help")
        click(help, app.activity.getString(R.string.agree))
        assertTrue(runUntil { help.view == null })
        // Agree leaves the player on the set-password screen with the activity still running.
        assertEquals(R.id.setPinPasswordFragment, app.destination)
        assertFalse(app.activity.isFinishing)

        // A new launch logs user2 in again and reaches the popup again.
        val (other, refused) = consent()
        click(refused, other.activity.getString(R.string.disagree))
        // Disagree finishes the activity and shows disagree_message as a toast.
        assertTrue(runUntil { other.activity.isFinishing })
        assertEquals(other.activity.getString(R.string.disagree_message), ShadowToast.getTextOfLatestToast())
    }
}

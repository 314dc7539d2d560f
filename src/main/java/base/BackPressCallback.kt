/*
 * Back-press handler for HomeActivity that either pops one screen or posts a NavigationEvent to
 * the logout screen with exit set to true.
 */
package base

import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.welveza.andarbahar.R
import com.welveza.andarbahar.navHosts.HomeActivity
import events.NavigationEvent
import org.greenrobot.eventbus.EventBus

/**
 * Back handling of HomeActivity: a screen opened over the game is closed; on the game itself (or
 * when nothing is left to close) the exit dialog opens, as the logout screen with exit = true.
 */
class BackPressCallback(private val activity: HomeActivity) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = host.navController
        // The || short-circuits: on homeFragment nothing is popped; elsewhere popBackStack runs
        // first, and the exit event is posted only when it returns false because there was nothing
        // to pop.
        if (navController.currentDestination?.id == R.id.homeFragment || !navController.popBackStack()) {
            EventBus.getDefault().post(NavigationEvent(R.id.logoutFragment, bundleOf("exit" to true)))
        }
    }
}

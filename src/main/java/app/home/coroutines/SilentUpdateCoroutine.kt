/*
 * Suspend job that launches setMenuOptions in the fragment's view lifecycle scope and returns
 * without waiting for it.
 */
package app.home.coroutines

import androidx.lifecycle.lifecycleScope
import com.welveza.andarbahar.modules.home.HomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs once the menu has slid out (HomeViewRunnable): the menu and panels follow the stored role
 * from then on, for as long as the view lives.
 */
class SilentUpdateCoroutine(private val fragment: HomeFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope passed in is ignored; the view's scope cancels the work together with the
        // view.
        fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.setMenuOptions() }
    }
}

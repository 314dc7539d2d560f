/*
 * Every true value launches its own DrawnCardsFragmentJob on the fragment's lifecycle scope, so
 * two true values start two loads; destroying the fragment cancels them.
 */
package app.cardhistory

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.welveza.andarbahar.modules.cardHistory.CardHistoryFragment
import kotlinx.coroutines.launch

/**
 * Starts loading the drawn cards once the view model has read the stored user, whose id the
 * request needs. A false value starts nothing.
 */
class OnLoadedListener(private val fragment: CardHistoryFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            fragment.lifecycleScope.launch {
                DrawnCardsFragmentJob(fragment).run()
            }
        }
    }
}

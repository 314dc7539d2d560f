/*
 * Shows the Bahar bet amount in its ticker while the fragment is at least CREATED.
 */
package app.home.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.welveza.andarbahar.modules.home.HomeFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun betValuesObserverJob(fragment: HomeFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.CREATED, {
        // collectLatest drops an unfinished update when a newer value arrives.
        fragment.getViewModel().baharBetAmountView.collectLatest { value ->
            fragment.binding!!.tickerViewBahar.text = value.toString()
        }
    })
}

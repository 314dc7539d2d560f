/*
 * Shows the view model's bet counter in the wallet text while the fragment is at least CREATED,
 * restarting collection each time it returns to that state.
 */
package app.home.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.welveza.andarbahar.modules.home.HomeFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun secondBetValuesObserverJob(fragment: HomeFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.CREATED, {
        fragment.getViewModel().betCounterView.collectLatest { value ->
            fragment.binding!!.tvWalletMoney.text = value.toString()
        }
    })
}

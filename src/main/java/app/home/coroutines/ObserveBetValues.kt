/*
 * Shows each new Andar bet amount from the view model as the text of the Andar ticker while the
 * fragment's lifecycle is at least CREATED.
 */
package app.home.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.welveza.andarbahar.modules.home.HomeFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun HomeFragment.observeBetValues() = repeatOnLifecycle(Lifecycle.State.CREATED) {
    // collectLatest cancels the handling of an older amount once a newer one arrives.
    getViewModel().andarBetAmountView.collectLatest { amount ->
        binding!!.tickerViewAndar.text = amount.toString()
    }
}

package app.home.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.welveza.andarbahar.modules.home.HomeFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun betValuesObserverJob(view: HomeFragment) {
    // Suspends until the fragment is destroyed and restarts collection whenever it re-enters
    // CREATED.
    view.repeatOnLifecycle(Lifecycle.State.CREATED, {
        view.getViewModel().baharBetAmountView.collectLatest { value ->
            view.binding!!.tickerViewBahar.text = value.toString()
        }
    })
}

package app.home.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.welveza.andarbahar.modules.home.HomeFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun secondBetValuesObserverJob(view: HomeFragment) {
    // Never returns before the fragment is destroyed, so it needs its own coroutine.
    view.repeatOnLifecycle(Lifecycle.State.CREATED, {
        view.getViewModel().betCounterView.collectLatest { value ->
            view.binding!!.tvWalletMoney.text = value.toString()
        }
    })
}

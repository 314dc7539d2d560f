/*
 * Observes the view model's one-shot result and, on true, stores the first-login flag as false and
 * then posts navigation to the PIN screen.
 */
package app.mpin

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.datastore.DataStoreKeys
import events.NavigationEvent
import com.welveza.andarbahar.R
import com.welveza.andarbahar.modules.pinPassword.SetPinPasswordFragment
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

fun SetPinPasswordFragment.observeChangeRequest() {
    pinPasswordViewModel.resultLiveData.observe(viewLifecycleOwner, Observer {
        // A null or already-consumed value is skipped.
        if (it.consume() == true) {
            lifecycleScope.launch {
                appDataManager.putValue(DataStoreKeys.firstTimeLoggedIn, false)
              EventBus.getDefault().post(NavigationEvent(R.id.mpinFragment, null, true))
            }
        }

    })



}

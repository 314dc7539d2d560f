package app.mpin

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.datastore.DataStoreKeys
import app.ui.NavigationEvent
import com.welveza.andarbahar.R
import com.welveza.andarbahar.modules.pinPassword.SetPinPasswordFragment
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

fun SetPinPasswordFragment.observeChangeRequest() {
    viewModel.onSuccessCodePL.observe(viewLifecycleOwner, Observer {
        // Comparing with true skips null content.
        if (it.getContentIfNotHandled() == true) {
            lifecycleScope.launch {
                // The flag is saved before the navigation event is posted, since both run in order
                // in one coroutine.
                dataStoreManager.saveValue(DataStoreKeys.firstTimeLoggedIn, false)
              EventBus.getDefault().post(NavigationEvent(R.id.mpinFragment, null, true))
            }
        }

    })



}

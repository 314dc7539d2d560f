/*
 * Shows or hides the host activity's progress dialog as the fragment's view model emits loading
 * states. Collection restarts each time the fragment reaches CREATED. A true value shows the
 * dialog only when the host is MainActivity or HomeActivity; a false value is handed to the
 * fragment to dismiss.
 */
package app.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.welveza.andarbahar.navHosts.HomeActivity
import com.welveza.andarbahar.navHosts.MainActivity
import kotlinx.coroutines.flow.collectLatest

object ObserveDialogState {

    /**
     * The caller stays suspended here until the fragment's lifecycle is destroyed, so launch this
     * in its own coroutine.
     */
    suspend fun observe(fragment: BaseFragment<ViewDataBinding>) = fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
        fragment.viewModel.loadingFlow
            .collectLatest { show ->
                if (show) {
                    when {
                        fragment.activity is MainActivity -> {
                            val progressDialog = (fragment.activity as MainActivity).progressDialog
                            // Showing only when the dialog exists and is not already visible means
                            // repeated true emissions don't re-show it.
                            if (progressDialog != null && progressDialog.dialog?.isShowing != true) {
                                progressDialog.dialog!!.show()
                            }
                        }

                        fragment.activity is HomeActivity -> {
                            val activity = fragment.activity as HomeActivity
                            if (activity.progressDialog?.dialog?.isShowing != true) {
                                if (activity.progressDialog?.dialog?.isShowing != true) {
                                    activity.progressDialog?.dialog!!.show()
                                }
                            }
                        }
                    }
                } else {
                    // Dismissal goes through the fragment, so this object doesn't depend on which
                    // activity hosts it.
                    fragment.dismissDialog()
                }
            }
    }
}

/*
 * Mirrors the view model's loading flag onto the host activity's progress dialog, showing it on
 * true and dismissing it on false. Only MainActivity and HomeActivity hosts are handled. observe()
 * suspends until the fragment's lifecycle is destroyed, so it must be launched in its own
 * coroutine.
 */
package app.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.welveza.andarbahar.navHosts.HomeActivity
import com.welveza.andarbahar.navHosts.MainActivity
import kotlinx.coroutines.flow.collectLatest

/** Shows or hides the host activity's progress dialog while the view model is loading. */
class ObserveLoadingScope(private val fragment: BaseFragmentDialog<ViewDataBinding>) {

    suspend fun observe() {
        // Restarts collection each time the fragment reaches CREATED and cancels it when the
        // lifecycle falls below that state.
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // collectLatest cancels an unfinished handler when a newer flag arrives, so only the
            // latest value is acted on.
            fragment.viewModel.loadingFlow.collectLatest {
                    if (it) {
                        fragment.activity.run {
                            // A null activity or any other host type matches no branch, so nothing
                            // is shown.
                            when (this@run) {
                                is MainActivity -> {
                                    progressDialog?.run {
                                        // The isShowing check skips calling show() again when true
                                        // is emitted repeatedly.
                                        if (!isShowing) show()
                                    }
                                }

                                is HomeActivity -> {
                                    progressDialog?.run {
                                        if (!isShowing) show()
                                    }
                                }
                            }
                        }
                    } else {
                        fragment.activity.run {
                            when (this@run) {
                                is MainActivity -> {
                                    progressDialog?.dismiss()
                                }

                                is HomeActivity -> {
                                    progressDialog?.run {
                                        // Here dismiss() runs only while the dialog is visible.
                                        if (isShowing) dismiss()
                                    }
                                }
                            }
                        }

                    }
            }

        }
    }

}

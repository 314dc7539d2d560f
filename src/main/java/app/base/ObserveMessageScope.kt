/*
 * Shows each message from the fragment's view model as an error snackbar, hiding the keyboard
 * first, while the fragment is at least CREATED.
 */
package app.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ui.showErrorSnackbar
import kotlinx.coroutines.flow.collectLatest

class ObserveMessageScope(private val fragment: BaseFragmentDialog<ViewDataBinding>) {

    suspend fun observe() {
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            fragment.viewModel.messageFlow.collectLatest {
                fragment.hideKeyboard()
                // requireActivity throws if the fragment is detached when a message arrives.
                showErrorSnackbar(fragment.requireActivity(), it)
            }

        }
    }

}

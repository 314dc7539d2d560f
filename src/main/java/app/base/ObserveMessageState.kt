/*
 * Shows every message from the view model's messageFlow as an error snackbar, hiding the keyboard
 * first. It re-subscribes each time the fragment reaches CREATED.
 */
package app.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ui.showErrorSnackbar
import kotlinx.coroutines.flow.collectLatest

object ObserveMessageState {

    suspend fun observe(fragment: BaseFragment<ViewDataBinding>) = fragment.repeatOnLifecycle(Lifecycle.State.CREATED){
        fragment.viewModel.messageFlow
            .collectLatest { message ->
                fragment.hideKeyboard()
                showErrorSnackbar(fragment.requireActivity(), message)
            }
    }
}

/*
 * observe suspends inside repeatOnLifecycle until the fragment is destroyed, so callers must
 * launch it in its own coroutine.
 */
package app.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ui.showErrorSnackbar
import com.welveza.andarbahar.R
import kotlinx.coroutines.flow.collectLatest

// Shows an error snackbar whenever the view model reports a missing internet connection
class BaseFragmentDialogNetObserver(
    private val fragment: BaseFragmentDialog<ViewDataBinding>,
) {
    suspend fun observe() {
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            fragment.viewModel.noInternetFlow.collectLatest { noInternet ->
                if (noInternet) {
                    fragment.hideKeyboard()
                    showErrorSnackbar(fragment.requireActivity(), fragment.getString(R.string.no_internet))
                }
            }
        }
    }

}

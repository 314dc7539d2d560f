/*
 * Hides the keyboard and shows a no-internet error snackbar each time the view model's
 * noInternetFlow emits true. False emissions do nothing, so the snackbar is never dismissed from
 * here.
 */
package app.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ui.showErrorSnackbar
import com.welveza.andarbahar.R
import kotlinx.coroutines.flow.collectLatest

object ObserveInternetState {

    suspend fun observe(fragment: BaseFragment<ViewDataBinding>) = fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
        fragment.viewModel.noInternetFlow
            .collectLatest { noInternet ->
                if(noInternet) {
                    // The keyboard is hidden first so it doesn't cover the snackbar.
                    fragment.hideKeyboard()
                    showErrorSnackbar(
                        fragment.requireActivity(), fragment.getString(R.string.no_internet)
                    )
                }
            }
    }
}

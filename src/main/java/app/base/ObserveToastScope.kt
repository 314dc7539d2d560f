/*
 * Shows each text from the fragment's view model as a short toast, hiding the keyboard first,
 * while the fragment is at least CREATED.
 */
package app.base

import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest

class ObserveToastScope(private val fragment: BaseFragmentDialog<ViewDataBinding>) {

    suspend fun observe() {
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            fragment.viewModel.toastFlow.collectLatest {
                fragment.hideKeyboard()

                // requireContext throws if the fragment has no context when a text arrives.
                Toast.makeText(fragment.requireContext(), it, Toast.LENGTH_SHORT).show()
            }
        }
    }

}

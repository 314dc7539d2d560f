/*
 * repeatOnLifecycle(CREATED) runs the collection while the fragment is at least created;
 * collectLatest cancels handling of an older value as soon as a newer one arrives.
 */
package app.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ui.restartApp
import kotlinx.coroutines.flow.collectLatest

object ObserveRestartState {

    /**
     * Suspends until the fragment is destroyed. A true value restarts the app; false does nothing.
     */
    suspend fun observe(fragment: BaseFragment<ViewDataBinding>) = fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
        fragment.viewModel.restartFlow
            .collectLatest { restart ->
                if(restart) {
                    fragment.requireActivity().restartApp()
                }
            }
    }
}

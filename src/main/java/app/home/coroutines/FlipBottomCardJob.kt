package app.home.coroutines

import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.welveza.andarbahar.modules.home.HomeFragment
import kotlinx.coroutines.delay

/**
 * requireContext() throws IllegalStateException if the fragment is detached when the delay ends.
 */
suspend fun flipBottomCardJob(delay: Long, cardLayout: FrameLayout, mainLayout: ConstraintLayout, view: HomeFragment) {
    delay(delay)
    view.apply {
        flipCardGroups(
            requireContext(),    // Context
            cardLayout,          // Card layout
            mainLayout,          // Main layout
            false,
            true,
            NoOpAction2()
        )
    }
}

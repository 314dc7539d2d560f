/*
 * After a delay, asks the fragment to flip the card group in the given layouts, with a no-op
 * completion action; the class wraps the same work as a suspend lambda for callers that launch a
 * function value.
 */
package app.home.coroutines

import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.welveza.andarbahar.modules.home.HomeFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope

suspend fun flipBottomCardJob(delay: Long, cardLayout: FrameLayout, mainLayout: ConstraintLayout, fragment: HomeFragment) {
    delay(delay)
    fragment.apply {
        // Runs only after the delay resumes, so cancelling the job during the wait means no flip
        // happens.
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

/**
 * The job as a coroutine body, for ActionRunnable, which launches it.
 */
class FlipBottomCardJob(
    private val delay: Long,
    private val cardLayout: FrameLayout,
    private val mainLayout: ConstraintLayout,
    private val fragment: HomeFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flipBottomCardJob(delay, cardLayout, mainLayout, fragment)
    }
}

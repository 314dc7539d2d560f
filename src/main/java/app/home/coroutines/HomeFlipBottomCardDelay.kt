/*
 * Waits delayMillis, then has the fragment flip the card and overlay layouts with runAndar and
 * runBahar both false. It passes onFinished as the show callback.
 */
package app.home.coroutines

import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.welveza.andarbahar.modules.home.HomeFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope

class HomeFlipBottomCardDelay(
    private val delayMillis: Long,
    private val fragment: HomeFragment,
    private val cardLayout: ConstraintLayout,
    private val overlayLayout: FrameLayout,
    private val onFinished: () -> Any?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * As a suspend (CoroutineScope) -> Unit, an instance can serve directly as a coroutine block;
     * the scope is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        delay(delayMillis)
        // requireContext is read only after the delay, so the fragment must still be attached by
        // then or it throws.
        fragment.flipCardGroups(
            fragment.requireContext(),
            cardLayout,
            overlayLayout,
            runAndar = false,
            runBahar = false,
            onCardShow = onFinished,
        )
    }
}

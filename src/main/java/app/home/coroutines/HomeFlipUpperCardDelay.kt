package app.home.coroutines

import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.welveza.andarbahar.modules.home.HomeFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope

class HomeFlipUpperCardDelay(
    private val delayMillis: Long,
    private val overlayLayout: FrameLayout,
    private val cardLayout: ConstraintLayout,
    private val fragment: HomeFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        delay(delayMillis)
        // Overlay is passed before card, the reverse of the other flip delays, with runAndar
        // true and nothing run on show.
        fragment.flipCardGroups(
            fragment.requireContext(),
            overlayLayout,
            cardLayout,
            runAndar = true,
            runBahar = false,
            onCardShow = NoOpAction.INSTANCE,
        )
    }
}

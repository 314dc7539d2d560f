/*
 * Waits a given number of milliseconds, then shows the card layout, hides the result layout and
 * has the fragment start the buffered next game.
 */
package app.home.coroutines

import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.welveza.andarbahar.modules.home.HomeFragment
import kotlinx.coroutines.delay

suspend fun flipBottomCardAfterDelay(
    delayMs: Long,
    showCardLayout: FrameLayout,
    showResultLayout: ConstraintLayout,
    owner: HomeFragment
) {
    // delay is cancellable, so cancelling the calling coroutine skips the layout swap and the next
    // game.
    delay(delayMs)
    showCardLayout.visibility = View.VISIBLE
    showResultLayout.visibility = View.GONE
    owner.startBufferedNextGame()
}

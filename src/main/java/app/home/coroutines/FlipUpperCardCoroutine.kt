/*
 * After waiting startDelay milliseconds, shows the upper card frame, hides the card back, and then
 * lets the fragment start any buffered next game.
 */
package app.home.coroutines

import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.welveza.andarbahar.modules.home.HomeFragment
import kotlinx.coroutines.delay

suspend fun flipUpperCardCoroutine(
    startDelay: Long,
    frameLayoutUpperCard: FrameLayout,
    constraintLayoutCardBack: ConstraintLayout,
    homeFragment: HomeFragment
) {
    delay(timeMillis = startDelay)
    frameLayoutUpperCard.visibility = View.VISIBLE
    constraintLayoutCardBack.visibility = View.GONE
    // Runs after the swap, so the card is already shown.
    homeFragment.startBufferedNextGame()
}

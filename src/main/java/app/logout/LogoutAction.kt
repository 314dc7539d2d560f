/*
 * Suspend job that relaunches MainActivity with flags that drop every activity of the current
 * task, using the logout fragment's context.
 */
package app.logout

import android.content.Intent
import com.welveza.andarbahar.modules.logout.LogoutFragment
import com.welveza.andarbahar.navHosts.MainActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The screen half of a logout; the stored data is cleared apart from this. MainActivity starts
 * again in a new task, so Back cannot return to a signed-in screen, and its splash finds the user
 * logged out and opens the login screen.
 */
class LogoutAction(
    private val fragment: LogoutFragment
) : suspend (CoroutineScope) -> Unit {
    /**
     * The coroutine scope parameter is not read.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // requireContext throws IllegalStateException once the fragment is detached, so this must
        // run while it is still attached.
        val context = fragment.requireContext()
        // CLEAR_TASK only takes effect together with NEW_TASK; it empties the old back stack.
        context.startActivity(Intent(context, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }
}

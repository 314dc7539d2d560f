/*
 * Requests the game time for a session, sending the session id, user id and device's standard UTC
 * offset as numbered parameters, and passes every emitted state to blockBetDataResultCoroutine.
 */
package app.home.coroutines

import android.content.Context
import com.welveza.andarbahar.modules.home.HomeViewModel
import kotlinx.coroutines.flow.collectLatest
import java.time.Instant
import java.util.TimeZone

suspend fun blockBetCoroutine(homeViewModel: HomeViewModel, sessionId: String, context: Context) {
    // getStandardOffset ignores daylight saving, so this is the zone's base offset id, such as
    // "+05:30", or "Z" for UTC.
    val offset: String = TimeZone.getDefault().toZoneId().rules.getStandardOffset(Instant.now()).id
    val params = hashMapOf(
        "0" to sessionId,
        "1" to homeViewModel.userId,
        "2" to offset,
        "3" to "1"
    )
    // collectLatest cancels handling of an earlier state if a newer one arrives first.
    homeViewModel.appDataManager.fetchGameTime(params).collectLatest { resource ->
        blockBetDataResultCoroutine(resource, homeViewModel, context)
    }
}

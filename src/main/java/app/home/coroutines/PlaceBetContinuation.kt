/*
 * Builds a bet request from the view model's session and user plus the caller's bet details, then
 * maps each streamed result onto loading, message, session-expiry or bet LiveData updates. A saved
 * bet is filled in with the caller's card, amount and side before it is published once as a
 * ConsumableValue.
 */
package app.home.coroutines

import android.content.Context
import app.ui.ConsumableValue
import com.welveza.andarbahar.R
import com.welveza.andarbahar.dataSource.dto.ResourceState
import com.welveza.andarbahar.dataSource.dto.response.BetApiDTO
import com.welveza.andarbahar.modules.home.HomeViewModel
import kotlinx.coroutines.flow.collectLatest
import java.time.Instant
import java.util.TimeZone

suspend fun HomeViewModel.placeBet(
    context: Context,
    gameCode: String,
    betCardId: String,
    amount: String,
    side: String
) {
    val currentDateTime = Instant.now()
    // The standard offset ignores daylight saving, so a zone now on summer time sends its winter
    // id, such as +01:00 rather than +02:00.
    val offset = TimeZone.getDefault().toZoneId().rules.getStandardOffset(currentDateTime)
    val params = hashMapOf(
        "0" to sessionId,
        "1" to userId,
        "2" to gameCode,
        "3" to offset.id,
        "4" to betCardId,
        "5" to amount,
        "6" to side
    )

    // collectLatest cancels handling of an older emission when a newer one arrives.
    appDataManager.fetchBets(params).collectLatest { resource ->
        when (resource) {
            is ResourceState.Loading -> emitLoading(true)
            is ResourceState.Success -> {
                emitLoading(false)
                val resultData = resource.data
                when {
                    // An invalid session is checked first, so the bet is not published even when
                    // betSave is "1".
                    resultData?.sessionStatus == "0" -> {
                        emitMessage(context.getString(R.string.invalid_session))
                        emitSessionExpired()
                    }
                    resultData?.betSave == "1" -> {
                        resultData.apply {
                            cardId = betCardId
                            betMoney = amount
                            betSide = side
                        }
                        betApiLiveData.value = ConsumableValue(resultData)
                    }
                    else -> emitMessage(context.getString(R.string.your_bet_is_not_placed))
                }
            }
            is ResourceState.Error -> {
                emitLoading(false)
                emitMessage(context.getString(R.string.your_bet_is_not_placed))
            }
            else -> Unit
        }
    }
}

/*
 * Suspend job that forwards one bet to HomeViewModel.placeBet; all five values are fixed at
 * construction and passed through unchanged, so the job can be built now and launched later.
 */
package app.home.coroutines

import android.content.Context
import com.welveza.andarbahar.modules.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the bet: amount on card cardId, side "0" (Andar) or "1" (Bahar), in game gameCode.
 */
class PlaceBetRequestJob(
    private val viewModel: HomeViewModel,
    private val gameCode: String,
    private val cardId: String,
    private val amount: String,
    private val side: String,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.placeBet(context, gameCode, cardId, amount, side)
    }
}

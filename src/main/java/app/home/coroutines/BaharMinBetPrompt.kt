/*
 * Resolves the minimum-bet string from the Context, with "50" as its format argument, and sends it
 * via emitMessage.
 */
package app.home.coroutines

import android.content.Context
import com.welveza.andarbahar.R
import com.welveza.andarbahar.modules.home.HomeViewModel

suspend fun HomeViewModel.baharMinBetPrompt(context: Context) {
    emitMessage(
        context.getString(
            R.string.minimum_bet_value,
            "50"
        )
    )
}

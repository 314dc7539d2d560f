/*
 * Resolves the maximum-bet-reached string from the given Context and sends it through the view
 * model's emitMessage.
 */
package app.home.coroutines

import android.content.Context
import com.welveza.andarbahar.R
import com.welveza.andarbahar.modules.home.HomeViewModel

suspend fun HomeViewModel.baharMaxBetPrompt(context: Context) {
    emitMessage(
        context.getString(
            R.string.your_maximum_bet_value_reached,
        )
    )
}

/*
 * Posts the localized maximum-bet-reached message through the view model, with the text resolved
 * from the given context.
 */
package app.home.coroutines

import android.content.Context
import com.welveza.andarbahar.R
import com.welveza.andarbahar.modules.home.HomeViewModel

suspend fun updateAndarBetMaxCoroutine(homeViewModel: HomeViewModel, context: Context) {
    homeViewModel.emitMessage(context.getString(R.string.your_maximum_bet_value_reached))
}

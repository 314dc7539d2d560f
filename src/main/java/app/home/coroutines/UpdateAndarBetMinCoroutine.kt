/*
 * Posts the localized minimum bet message, filling its placeholder with the fixed value "50".
 */
package app.home.coroutines

import android.content.Context
import com.welveza.andarbahar.R
import com.welveza.andarbahar.modules.home.HomeViewModel

suspend fun updateAndarBetMinCoroutine(homeViewModel: HomeViewModel, context: Context) {
    homeViewModel.emitMessage(context.getString(R.string.minimum_bet_value, "50"))
}

/*
 * Runs the view model's fallback loader for drawn cards from a coroutine.
 */
package app.cardhistory

import com.welveza.andarbahar.modules.cardHistory.CardHistoryViewModel

class ViewModelDrawnCardsFallbackJob(
    private val model: CardHistoryViewModel
) {

    suspend fun run() {

        model.loadDrawnCardsFallback()
    }
}

/*
 * Runs the view model's loadDrawnCards from a coroutine.
 */
package app.cardhistory

import com.welveza.andarbahar.modules.cardHistory.CardHistoryViewModel

class ViewModelDrawnCardsJob(
    private val model: CardHistoryViewModel
) {

    suspend fun run() {

        model.loadDrawnCards()
    }
}

/*
 * Fetches the drawn-card history for one session and game, and turns each result into updates on
 * the view model. run builds the request parameters, then collects fetchDrawnCards with
 * collectLatest. It passes each result to a new handler. The handler reports an error or an
 * invalid session as messages. Otherwise it posts a list of exactly 76 card-pair slots to
 * drawnCards, with the drawn pairs first and empty placeholders after them.
 */
package app.cardhistory

import android.content.Context
import app.ui.ConsumableValue
import com.welveza.andarbahar.R
import com.welveza.andarbahar.dataSource.dto.ResourceState
import com.welveza.andarbahar.dataSource.dto.homeScreenSupportModels.DrawnCardItem
import com.welveza.andarbahar.dataSource.dto.response.DrawnCardsDTO
import com.welveza.andarbahar.modules.cardHistory.CardHistoryViewModel
import kotlinx.coroutines.flow.collectLatest

class CardHistoryRequestJob(
    private val model: CardHistoryViewModel,
    private val sessionId: String,
    private val gameId: String,
    private val context: Context
) {

    suspend fun run() {

        // The keys are positional strings: "0" holds the session id, "1" the model's userId and
        // "2" the game id.
        val params = hashMapOf(
            Pair("0", sessionId),
            Pair("1", model.userId),
            Pair("2", gameId)
        )

        model.appDataManager
            .fetchDrawnCards(params)
            .collectLatest { result ->
                CardHistoryResponseHandler(
                    model,
                    context
                ).emit(result)
            }
    }

    private class CardHistoryResponseHandler(
        private val model: CardHistoryViewModel,
        private val context: Context
    ) {

        suspend fun emit(
            result: ResourceState<DrawnCardsDTO?>
        ) {

            // An error posts a generic message and stops, so no list is posted for it.
            if (result is ResourceState.Error) {

                val msg = context.getString(
                    R.string.something_went_wrong
                )

                model.emitMessage(msg)
                return
            }

            // Any state other than Error or Success is ignored.
            if (result !is ResourceState.Success) return

            val data = result.data

            // A sessionStatus of "0" sends the invalid-session message first and then the
            // session-expired signal, and posts no list.
            if (data?.sessionStatus == "0") {

                val msg = context.getString(
                    R.string.invalid_session
                )

                model.emitMessage(msg)
                model.emitSessionExpired()
                return
            }

            if (data != null) {

                // All 76 slots start as DrawnCardItem(null, null), and a slot that never gets a
                // drawn pair stays that way.
                val finalList =
                    ArrayList<DrawnCardItem>(76)

                repeat(76) {

                    finalList.add(
                        DrawnCardItem(null, null)
                    )
                }

                val anderCards =
                    data.anderSide

                val baharCards =
                    data.baharSide

                // zip pairs the two sides by index and stops at the shorter one, so 5 andar cards
                // and 4 bahar cards give 4 items. If either side is null or empty, no cards are
                // placed.
                val drawnCards =
                    if (
                        !anderCards.isNullOrEmpty() &&
                        !baharCards.isNullOrEmpty()
                    ) {

                        anderCards
                            .zip(baharCards)
                            .map {

                                DrawnCardItem(
                                    it.first,
                                    it.second
                                )
                            }

                    } else {

                        emptyList()
                    }

                // Pairs overwrite the slots from index 0 upward. More than 76 pairs would throw
                // IndexOutOfBoundsException, because finalList holds exactly 76 elements.
                drawnCards.forEachIndexed {
                        index,
                        card ->

                    finalList[index] = card
                }

                // postValue allows this call from a background coroutine. The list is wrapped in
                // ConsumableValue before it is posted.
                model.drawnCards
                    .postValue(
                        ConsumableValue(finalList)
                    )
            }
        }
    }
}

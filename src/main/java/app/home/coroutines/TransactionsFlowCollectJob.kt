/*
 * Collects transactions and animates each one on the fragment. A WIN moves a chip to the dummy
 * view and then runs ShowCardAction. Any other type moves the chip to the matching bet text view
 * and runs CardBetAnimationAction. While the fragment is stopped, the floating money label is
 * hidden instead.
 */
package app.home.coroutines

import app.ui.BetEnums
import com.welveza.andarbahar.dataSource.dto.homeScreenSupportModels.TransactionModel
import com.welveza.andarbahar.modules.home.HomeFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.cancellable

suspend fun transactionsFlowCollectJob(
    fragment: HomeFragment,
    transactions: Flow<TransactionModel>
) {
    // cancellable() checks for cancellation between emissions, so cancelling the job ends
    // collection before the next transaction is handled.
    transactions.cancellable().collect { tx ->
        fragment.apply {
            when (tx.type) {
                BetEnums.BetType.WIN -> {
                    val winningAmount = tx.amount
                    val winningCardId = tx.cardId
                    val winningSide = tx.side
                    val userBet = tx.userBetAmount
                    
                    // When stopped, only the alpha is set; the text and the chip animation are
                    // skipped.
                    if (isStopped) {
                        binding!!.tvFloatingMoney.alpha = 0f
                    } else {
                        binding!!.tvFloatingMoney.text = winningAmount
                        moveChipToView(dummyView, 1L,
                            ShowCardAction(userBet, fragment, winningSide, winningCardId, winningAmount)
                        )
                    }
                }
                else -> {
                    val winningAmount = tx.amount
                    val cardId = tx.cardId
                    val side = tx.side

                    if (isStopped) {
                        binding!!.tvFloatingMoney.alpha = 0f
                    } else {
                        binding!!.tvFloatingMoney.text = winningAmount
                        val cardView = getBetTextView(side, cardId)
                        // If no text view matches the side and card, nothing is animated, though
                        // the floating money text is already set.
                        cardView?.let {
                            moveChipToView(cardView, 1L,
                                CardBetAnimationAction(fragment, side, cardId)
                            )
                        }
                    }
                }
            }
        }
    }
}

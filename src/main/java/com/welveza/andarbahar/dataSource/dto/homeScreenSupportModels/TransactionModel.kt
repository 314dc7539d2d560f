/*
 * Describes one bet transaction: card, side, type, amount as text and the user's bet as an
 * integer.
 */
package com.welveza.andarbahar.dataSource.dto.homeScreenSupportModels

import app.ui.BetEnums.BetSide
import app.ui.BetEnums.BetType

data class TransactionModel(
    val cardId: String,
    val side: BetSide,
    val amount: String,
    val type: BetType,
    val userBetAmount: Int
){
    /**
     * Sets userBetAmount to 0.
     */
    constructor(cardId: String,
                side: BetSide,
                amount: String,
                type: BetType): this(cardId, side, amount, type,0)

}

/*
 * Holds a bet on one card, with a mutable amount and change flag.
 */
package com.welveza.andarbahar.dataSource.dto.homeScreenSupportModels

import app.ui.BetEnums.BetSide

data class CardBetModel(
    val cardId: String,
    var amount: Int,
    val side: BetSide,
    var change: Boolean
){
    /**
     * Starts the amount at 0.
     */
    constructor(cardId: String, side: BetSide, change: Boolean): this(cardId, 0, side, change)
}

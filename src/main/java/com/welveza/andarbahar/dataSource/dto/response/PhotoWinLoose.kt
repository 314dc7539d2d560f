/*
 * Card id with win and loss values for each side, all held as nullable strings.
 */
package com.welveza.andarbahar.dataSource.dto.response

data class PhotoWinLoose(
    val anderCardId: String?,
    val anderLoss: String?,
    val anderWin: String?,
    val baharCardId: String?,
    val baharLoss: String?,
    val baharWin: String?
)

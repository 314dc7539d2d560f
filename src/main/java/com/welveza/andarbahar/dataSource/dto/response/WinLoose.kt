/*
 * Private nullable strings holding each side's card id and its win and loss values.
 */
package com.welveza.andarbahar.dataSource.dto.response

data class WinLoose(
    private var anderCardId: String?,
    private var anderLoss: String?,
    private var anderWin: String?,
    private var baharCardId: String?,
    private var baharLoss: String?,
    private var baharWin: String?
)

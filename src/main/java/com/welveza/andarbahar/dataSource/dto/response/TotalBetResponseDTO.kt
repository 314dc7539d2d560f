/*
 * Session status with a bet list for each side, and any of the three may be null.
 */
package com.welveza.andarbahar.dataSource.dto.response

data class TotalBetResponseDTO(
    val sessionStatus: String?,
    val anderBet: List<BetValueDTO>?,
    val baharBet: List<BetValueDTO>?
)

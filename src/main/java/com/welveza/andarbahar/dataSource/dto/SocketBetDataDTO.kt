/*
 * Carries one socket bet: amount, side, card, admin, master, dealer and socket id, all as strings.
 */
package com.welveza.andarbahar.dataSource.dto

data class SocketBetDataDTO(
    val betMoney: String,
    val betSide: String,
    val cardId: String,
    val admin: String,
    val master: String,
    val dealer: String,
    val socketId: String
)

/*
 * Groups the admin, master and dealer numbers, each stored as a string.
 */
package com.welveza.andarbahar.dataSource.dto

data class UpperLevelPlayersDTO(
    val adminNumber: String,
    val masterNumber: String,
    val dealerNumber: String
)

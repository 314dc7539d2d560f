/*
 * List of Account entries with a status string, both declared non-null.
 */
package com.welveza.andarbahar.dataSource.dto.response

data class PlayerListDTO(
    val accountList: List<Account>,
    val status: String
)

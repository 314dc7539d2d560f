/*
 * One online player entry, with balance kept as a non-null string.
 */
package com.welveza.andarbahar.dataSource.dto.response

data class OnlinePlayer(
    val mno: String,
    val name: String,
    val balance: String
)

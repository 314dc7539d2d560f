/*
 * One wallet transaction, with the amount, date and time all kept as strings.
 */
package com.welveza.andarbahar.dataSource.dto.response

data class Transaction(
    val amount: String,
    val date: String,
    val time: String
)

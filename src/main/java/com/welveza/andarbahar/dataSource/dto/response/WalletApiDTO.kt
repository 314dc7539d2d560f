/*
 * List of Transaction entries held under the accountList key, with a non-null status.
 */
package com.welveza.andarbahar.dataSource.dto.response

data class WalletApiDTO(
    val accountList: List<Transaction>,
    val status: String
)

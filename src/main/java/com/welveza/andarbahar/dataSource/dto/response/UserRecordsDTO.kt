/*
 * Ledger of Records entries plus the session status, both declared non-null.
 */
package com.welveza.andarbahar.dataSource.dto.response

data class UserRecordsDTO(
    val ledger: List<Records>,
    val sessionStatus: String
)

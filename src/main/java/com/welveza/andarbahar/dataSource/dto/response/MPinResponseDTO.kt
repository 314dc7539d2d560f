/*
 * MPin reply where all eight fields are nullable strings, even limit and ledgerBal.
 */
package com.welveza.andarbahar.dataSource.dto.response

data class MPinResponseDTO(
    val limit: String?,
    val sessionId: String?,
    val status: String?,
    val ledgerBal: String?,
    val loginStatus: String?,

    val admin: String?,
    val master: String?,
    val agent: String?,
)

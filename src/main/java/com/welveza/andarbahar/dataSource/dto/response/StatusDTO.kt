/*
 * Minimal reply that carries only a nullable status string and nothing else.
 */
package com.welveza.andarbahar.dataSource.dto.response

data class StatusDTO(
    val status: String?
)

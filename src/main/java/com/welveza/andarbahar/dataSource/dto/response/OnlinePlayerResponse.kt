/*
 * Online players plus the session status; total is its own field and is not computed from the size
 * of online.
 */
package com.welveza.andarbahar.dataSource.dto.response

data class OnlinePlayerResponse(
    val online: List<OnlinePlayer>,
    val sessionStatus: String,
    val total: Int
)

/*
 * Login reply fields, all declared nullable, so any value the server leaves out can be held as
 * null.
 */
package com.welveza.andarbahar.dataSource.dto.response

data class LoginResponseDTO(
    val accountStatus: String?,
    val firstLogin: String?,
    val limit: String?,
    val loginStatus: String?,
    val name: String?,
    val role: String?,
    val sessionId: String?
)

/*
 * OTP reply that holds the code and a status, both as nullable strings.
 */
package com.welveza.andarbahar.dataSource.dto.response

data class OtpDTO(
    val otp: String?,
    val status: String?
)

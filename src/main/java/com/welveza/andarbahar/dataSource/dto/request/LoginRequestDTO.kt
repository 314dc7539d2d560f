package com.welveza.andarbahar.dataSource.dto.request

import com.google.gson.annotations.SerializedName

/**
 * Both fields start null, allowing a no-argument instance; each carries its own SerializedName key.
 */
data class LoginRequestDTO(
    @field:SerializedName("0")
    var number: String? = null,
    @field:SerializedName("1")
    var password: String? = null
)

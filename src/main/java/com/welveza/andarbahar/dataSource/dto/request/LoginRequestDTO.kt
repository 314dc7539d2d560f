package com.welveza.andarbahar.dataSource.dto.request

import m9.b_2

/**
 * Both fields start null, allowing a no-argument instance; each carries its own b_2 key.
 */
data class LoginRequestDTO(
    @field:b_2("0")
    var number: String? = null,
    @field:b_2("1")
    var password: String? = null
)

/*
 * Holds a user's fields as strings; only sessionId is a var and can be changed in place.
 */
package com.welveza.andarbahar.dataSource.dto

data class User(
    val name: String,
    val role: String,
    var sessionId: String,
    val limit: String,
    val userName: String
)

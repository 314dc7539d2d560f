/*
 * Represents a loaded resource in one of three states: success with typed data, error with
 * message, data and optional error text, or loading.
 */
package com.welveza.andarbahar.dataSource.dto

sealed class ResourceState<out T> {
    data class Success<out T>(val data: T) : ResourceState<T>()

    data class Error<out T>(
        val message: String,
        val data: String,
        val error: String?
    ) : ResourceState<T>()

    class Loading<out T> : ResourceState<T>()

    companion object {

    }
}

/*
 * Update reply where status is required, while info and url may be null.
 */
package com.welveza.andarbahar.dataSource.dto.response

data class UpdateApiResponse(
    val info: String?,
    val status: String,
    val url: String?
)

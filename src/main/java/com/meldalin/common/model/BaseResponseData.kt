/*
 * Moshi maps the JSON keys status, data, message and code onto this generic envelope.
 */
package com.meldalin.common.model

import com.squareup.moshi.Json

data class BaseResponseData<T>(
    @Json(name = "status") val status: Boolean? = false,
    @Json(name = "data") val data: T? = null,
    @Json(name = "message") val message: String? = "",
    @Json(name = "code") val code: Int? = 0
)

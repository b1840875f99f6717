/*
 * Request body for a ride payment check, which Moshi writes with each property under its matching
 * snake_case JSON key.
 */
package com.meldalin.common.repository.request

import com.squareup.moshi.Json

/**
 * All properties default to null, so callers can fill in only the values they have.
 */
data class RideCheckPayment(

    @field:Json(name = "account_uuid")
    var account_uuid: String? = null,

    @field:Json(name = "method_type")
    var method_type: String? = null,

    @field:Json(name = "source_id")
    var source_id: String? = null,

    @field:Json(name = "cvv")
    var cvv: String? = null,

    @field:Json(name = "bin")
    var bin: String? = null
)

/*
 * Moshi request body for a ride pass payment. The property names match their JSON keys, and every
 * field defaults to null.
 */
package com.meldalin.common.repository.request

import com.squareup.moshi.Json

data class RidePassPayment(
    @Json(name = "account_uuid")
    var account_uuid: String? = null,
    @Json(name = "method_type")
    var method_type: String? = null,
    @Json(name = "source_id")
    var source_id: String? = null
)

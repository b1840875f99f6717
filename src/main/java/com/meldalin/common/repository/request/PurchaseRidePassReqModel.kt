/*
 * Request body for buying a ride pass, with location, pass id, two purchase flags and a nested
 * RidePassPayment.
 */
package com.meldalin.common.repository.request

import com.squareup.moshi.Json

/**
 * is_extend and is_subscription default to null, which stays distinct from false.
 */
data class PurchaseRidePassReqModel (
    @field:Json(name = "latitude")
    var latitude: Double? = 0.0,

    @field:Json(name = "longitude")
    var longitude: Double? = 0.0,

    @field:Json(name = "pass_uuid")
    var pass_uuid: String? = null,

    @field:Json(name = "is_extend")
    var is_extend: Boolean? = null,

    @field:Json(name = "is_subscription")
    var is_subscription: Boolean? = null,

    @field:Json(name = "payment")
    var payment: RidePassPayment? = null
)

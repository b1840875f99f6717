/*
 * Request body pairing a subscription uuid and RidePassPayment with coordinates for Moshi.
 */
package com.meldalin.common.repository.request

import com.squareup.moshi.Json

/**
 * Coordinates default to 0.0; uuid and payment default null.
 */
data class UpdateRidePassSubscription(
    @field:Json(name = "latitude") var latitude: Double? = 0.0,
    @field:Json(name = "longitude") var longitude: Double? = 0.0,
    @field:Json(name = "subscription_uuid") var subscription_uuid: String? = null,
    @field:Json(name = "payment") var payment: RidePassPayment? = null
)

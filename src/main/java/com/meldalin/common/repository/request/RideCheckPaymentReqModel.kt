/*
 * Carries a ride payment check request body that Moshi turns into JSON keyed by snake_case names,
 * with a nested payment object.
 */
package com.meldalin.common.repository.request

import com.squareup.moshi.Json

/**
 * Coordinates default to 0.0 rather than null, so an unset position is still sent as 0.0.
 */
data class RideCheckPaymentReqModel(
    @field:Json(name = "latitude")
    var latitude: Double? = 0.0,
    @field:Json(name = "longitude")
    var longitude: Double? = 0.0,
    @field:Json(name = "ride_token")
    var ride_token: String? = null,
    @field:Json(name = "ride_uuid")
    var ride_uuid: String? = null,
    @field:Json(name = "qr_code")
    var qr_code: String? = null,
    @field:Json(name = "vehicle_uuid")
    var vehicle_uuid: String? = null,
    @field:Json(name = "rider_promo_uuid")
    var rider_promo_uuid: String? = null,
    @field:Json(name = "rider_pass_uuid")
    var rider_pass_uuid: String? = null,
    @field:Json(name = "payment")
    var payment: RideCheckPayment? = null


)

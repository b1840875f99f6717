/*
 * Carries a ride feedback request with the rider's position, the ride token and a rating.
 */
package com.meldalin.common.repository.request

import com.squareup.moshi.Json

/**
 * An unset rating is sent as -1.
 */
data class RideFeedbackRequest(
    @field:Json(name = "latitude") var latitude :Double? = 0.0,
    @field:Json(name = "longitude")  var longitude :Double? = 0.0,
    @field:Json(name = "ride_token")  var ride_token :String? = null,
    @field:Json(name = "rating")  var rating :Int? = -1,

)

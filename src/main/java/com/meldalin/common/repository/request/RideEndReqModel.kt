/*
 * Carries the request body for ending a ride: position, ride token and uuid, and the name of the
 * parking photo.
 */
package com.meldalin.common.repository.request

import com.squareup.moshi.Json

data class RideEndReqModel(
    @field:Json(name = "latitude") var latitude :Double? = 0.0,
    @field:Json(name = "longitude")  var longitude :Double? = 0.0,
    @field:Json(name = "ride_token")  var ride_token :String? = null,
    @Json(name = "parking_image_name")  var parkingImageName :String? = null,
    @field:Json(name = "ride_uuid")  var ride_uuid :String? = null,


)

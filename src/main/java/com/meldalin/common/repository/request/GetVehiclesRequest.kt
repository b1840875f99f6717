/*
 * Request body for fetching vehicles within a radius of a map center, carrying a separate latitude
 * and longitude and an optional ride token.
 */
package com.meldalin.common.repository.request

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * All four coordinates default to 0.0 rather than null, while radius and rideToken start as null.
 */
@Parcelize
data class GetVehiclesRequest(

    @Json(name = "map_center_latitude")
    var mapCenterLatitude: Double? = 0.0,
    @Json(name = "radius")
    var radius: Int? = null,
    @Json(name = "ride_token")
    var rideToken: String? = null,
    @Json(name = "map_center_longitude")
    var mapCenterLongitude: Double? = 0.0,
    @field:Json(name = "longitude")
    var longitude: Double? = 0.0,
    @field:Json(name = "latitude")
    var latitude: Double? = 0.0
) : Parcelable

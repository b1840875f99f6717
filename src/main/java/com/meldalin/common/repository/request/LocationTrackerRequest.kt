/*
 * Tracking payload with a current position, a ride token and a batch of timestamped points, each a
 * LocationsItem.
 */
package com.meldalin.common.repository.request

import com.squareup.moshi.Json

data class LocationTrackerRequest(
    @Json(name = "latitude") var latitude: Double? = null,
    @Json(name = "longitude") var longitude: Double? = null,
    @Json(name = "ride_token") var rideToken: String? = "",
    @Json(name = "locations") var locations: List<LocationsItem>? = listOf(),
)

/*
 * Request body naming a ride by its UUID, with coordinates that default to 0.0 rather than null.
 */
package com.meldalin.common.repository.request

import com.squareup.moshi.Json

data class RidePauseResumeReqModel(
    @Json(name = "ride_uuid")
    var ride_uuid: String? = null,
    @Json(name = "latitude")
    var latitude: Double? = 0.0,
    @Json(name = "longitude")
    var longitude: Double? = 0.0
)

/*
 * Request body asking for one vehicle's details by its UUID near a position, with an optional
 * radius.
 */
package com.meldalin.common.repository.request

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Coordinates default to 0.0 rather than null, while vehicleUuid and radius start as null.
 */
@Parcelize
data class GetVehiclesDetailsRequest(
    @field:Json(name = "latitude")
    var latitude: Double? = 0.0,

    @field:Json(name = "longitude")
    var longitude: Double? = 0.0,

    @Json(name = "vehicle_uuid")
    var vehicleUuid: String? = null,

    @Json(name = "radius")
    var radius: Int? = null
) : Parcelable

/*
 * Moshi request body carrying coordinates, a ride UUID and a next-action string.
 */
package com.meldalin.common.repository.request

import com.squareup.moshi.Json

/**
 * The ride UUID and next_action default to null and are left out by Moshi's default settings
 * unless set.
 */
data class CheckInsideParkingReqModel(
    @field:Json(name = "latitude")
    var latitude: Double? = 0.0,
    @field:Json(name = "longitude")
    var longitude: Double? = 0.0,
    @field:Json(name = "ride_uuid")
    var ride_uuid: String? = null,
    @field:Json(name = "next_action")
    var next_action: String? = null

)

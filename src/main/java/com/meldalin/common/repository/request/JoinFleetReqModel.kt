/*
 * Request body sending a code with the device's coordinates; code defaults to an empty string.
 */
package com.meldalin.common.repository.request

import com.squareup.moshi.Json

data class JoinFleetReqModel(
    @field:Json(name = "longitude") var longitude: Double? = 0.0,
    @field:Json(name = "latitude") var latitude: Double? = 0.0,
    @field:Json(name = "code") var code: String? = ""
)

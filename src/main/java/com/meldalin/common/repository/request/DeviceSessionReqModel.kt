/*
 * Moshi request body sending coordinates with a device token.
 */
package com.meldalin.common.repository.request

import com.squareup.moshi.Json

/**
 * device_token defaults to an empty string, not null.
 */
data class DeviceSessionReqModel(
    @Json(name = "latitude")
    var latitude: Double? = 0.0,
    @Json(name = "longitude")
    var longitude: Double? = 0.0,
    @Json(name = "device_token")
    var device_token: String? = ""

)

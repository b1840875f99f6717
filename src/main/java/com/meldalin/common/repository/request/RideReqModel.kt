/*
 * Request body carrying a QR code with latitude and longitude, each defaulting to 0.0.
 */
package com.meldalin.common.repository.request

import com.squareup.moshi.Json

data class RideReqModel(
    @Json(name = "qr_code")
    var qrCode: String? = null,
    @Json(name = "latitude")
    var latitude: Double? = 0.0,
    @Json(name = "longitude")
    var longitude: Double? = 0.0
)

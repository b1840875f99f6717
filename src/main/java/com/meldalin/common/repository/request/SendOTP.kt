/*
 * Request body with email, phone country code and phone number, null by default, and coordinates
 * defaulting to 0.0, all under snake_case JSON keys.
 */
package com.meldalin.common.repository.request

import com.squareup.moshi.Json

data class SendOTP(
    @Json(name = "email")
    var email: String? = null,
    @Json(name = "phone_country_code")
    var phone_country_code: String? = null,
    @Json(name = "phone_number")
    var phone_number: String? = null,
    @Json(name = "latitude")
    var latitude: Double? = 0.0,
    @Json(name = "longitude")
    var longitude: Double? = 0.0
)

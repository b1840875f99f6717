/*
 * Login request body combining phone or email identity, an OTP, coordinates and device
 * identifiers.
 */
package com.meldalin.common.repository.request

import com.squareup.moshi.Json

/**
 * otp defaults to "-1" and the device fields to empty strings, so a model left unfilled still
 * sends those values.
 */
data class LoginReqModel(
    @field:Json(name = "phone_country_code") var phone_country_code: String? = null,
    @field:Json(name = "phone_number") var phone_number: String? = null,
    @field:Json(name = "otp") var otp: String? = "-1",
    @field:Json(name = "longitude") var longitude: Double? = 0.0,
    @field:Json(name = "latitude") var latitude: Double? = 0.0,
    @field:Json(name = "device_id") var device_id: String? = "",
    @field:Json(name = "device_token") var device_token: String? = "",
    @field:Json(name = "email") var email: String? = null
)

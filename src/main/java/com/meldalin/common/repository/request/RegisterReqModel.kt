/*
 * Registration request carrying phone, email, an optional referral code and location, with
 * coordinates defaulting to 0.0.
 */
package com.meldalin.common.repository.request

import com.squareup.moshi.Json

data class RegisterReqModel(
    @field:Json(name = "phone_country_code")
    var phone_country_code: String? = null,

    @field:Json(name = "phone_number")
    var phone_number: String? = null,

    @Json(name = "referral_code")
    var referralCode: String? = null,

    @field:Json(name = "longitude")
    var longitude: Double? = 0.0,

    @field:Json(name = "latitude")
    var latitude: Double? = 0.0,

    @field:Json(name = "email")
    var email: String? = null
)

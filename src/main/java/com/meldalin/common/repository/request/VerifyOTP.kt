/*
 * Request body that pairs an email with its one-time code plus location; Moshi maps each property
 * through its @Json annotation.
 */
package com.meldalin.common.repository.request

import com.squareup.moshi.Json

data class VerifyOTP(

    @Json(name = "latitude")
    var latitude: Double? = 0.0,

    @Json(name = "longitude")
    var longitude: Double? = 0.0,

    @Json(name = "email")
    var email: String? = null,

    @Json(name = "otp")
    var otp: String? = null,

    )

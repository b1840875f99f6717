/*
 * Rider profile from the API, with @Parcelize handling the Parcel writing. Several JSON keys
 * differ from the property names: fullname maps to fullName, phone_country_code to countryCode,
 * and phone_number to phone. The email, SMS and verification flags arrive as Int rather than
 * Boolean, and verifyNextAt arrives as a Long.
 */
package com.meldalin.common.repository.response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class Rider(
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "fullname") val fullName: String? = null,
    @Json(name = "email") val email: String? = null,
    @Json(name = "is_email_verified") val isEmailVerified: Int? = null,
    @Json(name = "verify_next_at") val verifyNextAt: Long? = null,
    @Json(name = "phone_country_code") val countryCode: String? = null,
    @Json(name = "phone_number") val phone: String? = null,
    @Json(name = "photo") val photo: String? = null,
    @Json(name = "is_sms_subscribed") val isSmsSubscribed: Int? = null,
    @Json(name = "is_email_subscribed") val isEmailSubscribed: Int? = null
) : Parcelable

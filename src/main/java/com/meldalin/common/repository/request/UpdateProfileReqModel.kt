/*
 * Profile update request body that Moshi serializes under keys matching the property names.
 */
package com.meldalin.common.repository.request

import com.squareup.moshi.Json

/**
 * Profile fields and subscription flags default to null, but coordinates default to 0.0, so an
 * instance built without location still carries 0.0, 0.0.
 */
data class UpdateProfileReqModel(
    @field:Json(name = "full_name") var full_name: String? = null,
    @field:Json(name = "email") var email: String? = null,
    @field:Json(name = "rider_photo") var rider_photo: String? = null,
    @field:Json(name = "phone_country_code") var phone_country_code: String? = null,
    @field:Json(name = "phone_number") var phone_number: String? = null,
    @field:Json(name = "longitude") var longitude: Double? = 0.0,
    @field:Json(name = "latitude") var latitude: Double? = 0.0,
    @field:Json(name = "is_email_subscribed") var is_email_subscribed: Int? = null,
    @field:Json(name = "is_sms_subscribed") var is_sms_subscribed: Int? = null
)

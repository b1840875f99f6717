/*
 * Holds the request body for signing in through a social provider: the provider token and device
 * identifiers sit at top level, and profile fields sit in an object nested under user_details.
 */
package com.meldalin.common.repository.request

import com.squareup.moshi.Json

/**
 * Coordinates are nullable but default to 0.0, so an unset location is serialized as zero unless
 * null is assigned explicitly.
 */
data class SocialAuthReqModel(

        @Json(name = "latitude")
        var latitude: Double? = 0.0,

        @Json(name = "longitude")
        var longitude: Double? = 0.0,

        @Json(name = "provider")
        var provider: String? = null,

        @Json(name = "access_token")
        var access_token: String? = null,

        @Json(name = "device_id")
        var device_id: String? = null,

        @Json(name = "device_token")
        var device_token: String? = null,

        @Json(name = "referral_code")
        var referral_code: String? = null,

        @Json(name = "user_details")
        var user_details: UserDetails? = null

) {
    data class UserDetails(

            @Json(name = "social_id")
            var socialId: String? = null,

            @Json(name = "full_name")
            var fullName: String? = null,

            @Json(name = "profile_image")
            var profileImage: String? = null

    )
}

/*
 * Holds the configuration response that Moshi builds from the JSON keys named in each @Json
 * annotation, and that Parcelize lets move between Android components as a Parcelable. Every
 * property is nullable and has a default: null, or false for the two flags.
 */
package com.meldalin.common.repository.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Configuration(
    @Json(name = "configurations") val configurations: SystemConfigurations? = null,
    @Json(name = "theme") val theme: Theme? = null,
    @Json(name = "geofence_colors") val geofenceColors: GeofenceColors? = null,
    @Json(name = "map") val map: Map? = null,
    @Json(name = "support") val support: Support? = null,
    @Json(name = "register_by") val registerBy: String? = null,
    @Json(name = "social_handles") val socialHandles: SocialHandles? = null,
    @Json(name = "signup_flow") val signupFlow: SignupFlow? = null,
    @Json(name = "has_private_fleet") var hasPrivateFleet: Boolean? = false,
    @Json(name = "custom_menu") var customMenu: CustomMenu? = null,
    @Json(name = "is_ride_pass_enabled") var isRidePassEnabled: Boolean? = false,
    @Json(name = "rider_safety") var riderSafety: RiderSafety? = null
): Parcelable

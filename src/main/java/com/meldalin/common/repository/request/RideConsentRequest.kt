/*
 * Carries a ride consent request: the rider's position plus the consent's id and type.
 */
package com.meldalin.common.repository.request

import android.os.Parcelable

import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class RideConsentRequest(
    @field:Json(name = "latitude")
    var latitude: Double? = 0.0,
    @field:Json(name = "longitude")
    var longitude: Double? = 0.0,
    @Json(name = "consent_uuid")
    var consentUuid: String? = null,
    @Json(name = "consent_type")
    var consentType: String? = null
): Parcelable

/*
 * Moshi-mapped, parcelable vehicle classification: every field is optional, and the JSON key
 * "class" lands in jsonMemberClass.
 */
package com.meldalin.common.repository.response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class VehicleType(
    @Json(name = "class") val jsonMemberClass: String? = null,
    @Json(name = "sub_type") val subType: String? = null,
    @Json(name = "vehicle_type") val vehicleType: String? = null
) : Parcelable

/*
 * Wraps the JSON "vehicle" object as a nullable, Parcelable VehiclesItem field.
 */
package com.meldalin.common.repository.response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class VehicleData(
    @Json(name = "vehicle") val vehicles: VehiclesItem? = null
) : Parcelable

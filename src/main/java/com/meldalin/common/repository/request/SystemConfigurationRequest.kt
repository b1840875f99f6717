/*
 * Requests the system configuration with coordinates and an app_open flag, and every field
 * defaults to null rather than 0.0.
 */
package com.meldalin.common.repository.request

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class SystemConfigurationRequest(
    @Json(name = "latitude")
    var latitude: Double? = null,
    @Json(name = "longitude")
    var longitude: Double? = null,
    @Json(name = "app_open")
    var app_open :Boolean? = null
):Parcelable

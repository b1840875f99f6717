/*
 * Carries the coordinates and station_uuid for a station-details request, and @Parcelize lets the
 * same object be passed between Android components.
 */
package com.meldalin.common.repository.request

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class StationDetailsRequest(

        @Json(name = "latitude")
        var latitude: Double ?= 0.0,

        @Json(name = "longitude")
        var longitude: Double ?= 0.0,

        @Json(name = "station_uuid")
        var stationUuid: String?=null

):Parcelable

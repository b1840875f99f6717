/*
 * Moshi-parsed geofence list response that can be carried in a Parcel.
 */
package com.meldalin.common.repository.response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Unlike the other fields here, geofences is a var, so its list can be replaced after parsing.
 */
@Parcelize
data class GetGeofencesResponse(

    @Json(name="total")
    val total: Int? = 0,

    @Json(name="geofences")
    var geofences: List<GeofencesItem>? = emptyList()

) : Parcelable

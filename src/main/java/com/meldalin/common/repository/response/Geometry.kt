/*
 * Parses a geometry's type and its numeric coordinates, which are nested three lists deep. A
 * missing coordinates key gives an empty list, not null.
 */
package com.meldalin.common.repository.response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class Geometry(
    @Json(name = "coordinates")
    val coordinates: List<List<List<Double>>> = emptyList(),

    @Json(name = "type")
    val type: String? = null
) : Parcelable

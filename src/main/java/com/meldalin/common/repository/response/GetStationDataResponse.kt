/*
 * Carries a station total and the station list from the JSON keys total and stations, both
 * nullable, with stations defaulting to an empty list.
 */
package com.meldalin.common.repository.response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetStationDataResponse(
        @Json(name = "total")
        val total: Int? = null,

        @Json(name = "stations")
        val stations: List<StationsItem>? = emptyList()
):Parcelable

/*
 * Response wrapper holding one station, which is null when the key is absent.
 */
package com.meldalin.common.repository.response

import com.squareup.moshi.Json

data class StationDetailsData(
    @Json(name = "station") val station: StationsItem? = null
)

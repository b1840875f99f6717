/*
 * One timestamped coordinate in a tracking batch; every field defaults to null.
 */
package com.meldalin.common.repository.request

import com.squareup.moshi.Json

data class LocationsItem(
    @Json(name = "latitude") var latitude: Double? = null,
    @Json(name = "longitude") var longitude: Double? = null,
    @Json(name = "timestamp") var timestamp: Long? = null
)

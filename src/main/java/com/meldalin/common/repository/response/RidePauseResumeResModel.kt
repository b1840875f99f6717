/*
 * Wraps the ride object and, unlike its siblings, defaults it to a new RideStartResponse() instead
 * of null.
 */
package com.meldalin.common.repository.response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class RidePauseResumeResModel(

    @Json(name = "ride")
    val ride: RideStartResponse = RideStartResponse()

) : Parcelable

/*
 * Wraps the rider_details object of a profile response, defaulting to null.
 */
package com.meldalin.common.repository.response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetProfileData(

    @Json(name="rider_details")
    val riderDetails: Rider? = null

) : Parcelable

/*
 * Holds the lock_details list read from JSON by Moshi, and defaults to an empty list rather than
 * null.
 */
package com.meldalin.common.repository.response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class RideLockDetailsResponse(

    @Json(name = "lock_details")
    val lockDetails: List<LockDetail>?=emptyList()

) : Parcelable

/*
 * Holds an optional pre-ride link and display text mapped from JSON, and parcels them as two
 * strings in a fixed order.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class PreRideSafety(
    @Json(name = "pre_ride_url")
    val preRideUrl: String? = null,
    @Json(name = "display_text")
    val displayText: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(preRideUrl)
        parcel.writeString(displayText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PreRideSafety> {
        override fun createFromParcel(parcel: Parcel): PreRideSafety {
            // Must read in the same order writeToParcel writes, or the URL and the text swap
            // places.
            return PreRideSafety(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PreRideSafety?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Carries a single nullable ride token from JSON and parcels it as one string.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class RideFeedbackResModel(
    @Json(name = "ride_token") val rideToken: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString keeps null apart from text, so a missing token reads back as null.
        parcel.writeString(rideToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RideFeedbackResModel> {
        override fun createFromParcel(parcel: Parcel): RideFeedbackResModel {
            return RideFeedbackResModel(parcel)
        }

        override fun newArray(size: Int): Array<RideFeedbackResModel?> {
            return arrayOfNulls(size)
        }
    }
}

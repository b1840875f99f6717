/*
 * Holds a rider's flare key, read by Moshi from the "flare_key" JSON field, and carries it across
 * Android Parcels as a single string that createFromParcel reads back from the same slot
 * writeToParcel fills.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class RiderSafety(
    @Json(name = "flare_key")
    val flareKey: String? = "null"
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<RiderSafety> {
        override fun createFromParcel(parcel: Parcel): RiderSafety {
            return RiderSafety(parcel.readString())
        }

        override fun newArray(size: Int): Array<RiderSafety?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(flareKey)
    }
}

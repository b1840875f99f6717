/*
 * Holds an optional proximity radius parsed from the JSON key proximity_radius. It parcels the
 * radius as a presence flag, followed by the value when one is present.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Map(
    @Json(name = "proximity_radius")
    val proximityRadius: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val proximityRadius = proximityRadius
        // Presence flag, then the value
        if (proximityRadius == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(proximityRadius)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Map> {
        override fun createFromParcel(parcel: Parcel): Map {
            return Map(
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Map?> {
            return arrayOfNulls(size)
        }
    }
}

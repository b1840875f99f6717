/*
 * Holds an optional zone total and an optional list of custom zones read by Moshi from JSON, and
 * writes both into a Parcel. Each field is preceded by a 0/1 presence flag, and the constructor
 * reads them back in the same order.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class GetZonesDataResponse(
    @Json(name = "total")
    val total: Int? = null,

    @Json(name = "custom_zones")
    val customZones: List<CustomZonesItem>? = emptyList()
) : Parcelable {
    /**
     * The second flag decides whether a size and that many zone items follow. For example, the
     * values 0, 1, 0 give a null total and an empty list.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { CustomZonesItem.CREATOR.createFromParcel(parcel) }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (total != null) {
            parcel.writeInt(1)
            parcel.writeInt(total)
        } else {
            parcel.writeInt(0)
        }
        // A null list writes only the flag 0, while an empty list writes 1 then 0, so the two
        // cases stay distinct after the round trip.
        if (customZones != null) {
            parcel.writeInt(1)
            parcel.writeInt(customZones.size)
            for (item in customZones) {
                item.writeToParcel(parcel, flags)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetZonesDataResponse> {
        override fun createFromParcel(parcel: Parcel): GetZonesDataResponse {
            return GetZonesDataResponse(parcel)
        }

        override fun newArray(size: Int): Array<GetZonesDataResponse?> {
            return arrayOfNulls(size)
        }
    }
}

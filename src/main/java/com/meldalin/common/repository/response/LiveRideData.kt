/*
 * Wraps an optional list of ride responses parsed from the JSON rides key. It flattens the list
 * into a Parcel by handing each element to RideStartResponse's own parcel methods, so
 * createFromParcel must consume exactly what writeToParcel produced.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class LiveRideData(
    @Json(name = "rides")
    val rides: List<RideStartResponse>? = listOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val rides = rides
        // Presence flag, then size and each element
        if (rides == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rides.size)
            for (ride in rides) {
                ride.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiveRideData> {
        override fun createFromParcel(parcel: Parcel): LiveRideData {
            val rides: ArrayList<RideStartResponse>?
            if (parcel.readInt() == 0) {
                rides = null
            } else {
                // A zero flag yields a null list, which stays distinct from an empty list. An
                // empty list is written as flag 1 and size 0 and is read back as an empty list.
                val size = parcel.readInt()
                rides = ArrayList(size)
                repeat(size) {
                    rides.add(RideStartResponse.CREATOR.createFromParcel(parcel))
                }
            }
            return LiveRideData(rides)
        }

        override fun newArray(size: Int): Array<LiveRideData?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds a ride history list whose entries may themselves be null. The list defaults to empty when
 * built without arguments. Parcelling writes a flag for the list, then its size, then a separate
 * flag before each entry, so null gaps keep their positions.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class RideHistoryResponseData(
    @Json(name = "rides") val rides: List<RidesItem?>? = emptyList()
) : Parcelable {
    // The list and each of its items are preceded by a presence flag.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            // Unlike RideEndResModel.rides, each entry here carries its own flag. For example, [a,
            // null] is written as 1, 2, 1, a's data, 0.
            val size = parcel.readInt()
            ArrayList<RidesItem?>(size).apply {
                repeat(size) {
                    add(if (parcel.readInt() == 0) null else RidesItem.CREATOR.createFromParcel(parcel))
                }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (rides == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The reader relies on this count to know how many flag-and-item pairs follow.
            parcel.writeInt(rides.size)
            for (item in rides) {
                if (item == null) {
                    parcel.writeInt(0)
                    // Skipping the payload for a null entry matches the reader, which reads only
                    // the 0 flag for that slot.
                    continue
                }
                parcel.writeInt(1)
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RideHistoryResponseData> {
        override fun createFromParcel(parcel: Parcel): RideHistoryResponseData {
            return RideHistoryResponseData(parcel)
        }

        override fun newArray(size: Int): Array<RideHistoryResponseData?> {
            return arrayOfNulls(size)
        }
    }
}

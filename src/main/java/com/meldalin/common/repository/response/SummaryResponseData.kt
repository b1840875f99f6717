/*
 * Holds an optional stats object from a JSON response and copies it through an Android Parcel by
 * hand. An int flag comes first, 0 for null and 1 otherwise, followed by the nested stats, so the
 * Parcel constructor and writeToParcel must keep this layout.
 */
package com.meldalin.common.repository.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class SummaryResponseData(
    @Json(name = "stats") val stats: Stats? = null
) : Parcelable {
    /**
     * Reads through the Stats creator without a class name, which matches writeToParcel calling
     * stats.writeToParcel directly.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcelableCreator<Stats>().createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (stats == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            stats.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SummaryResponseData> {
        override fun createFromParcel(parcel: Parcel): SummaryResponseData {
            return SummaryResponseData(parcel)
        }

        override fun newArray(size: Int): Array<SummaryResponseData?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds ride billing values decoded by Moshi and parcels them with a presence flag before each
 * nullable number, since the Int and Double parcel writes take no null. The reads in
 * createFromParcel must mirror the writes one for one.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ActiveRideCalcData(
    @Json(name = "billing_time_in_min")
    val billingTimeInMin: Int? = null,
    @Json(name = "initial_time_fee")
    val initialTimeFee: Double? = null,
    @Json(name = "next_time_fee")
    val nextTimeFee: Double? = null
) : Parcelable {

    // Each nullable value is preceded by a presence flag (0 = null, 1 = value follows)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (billingTimeInMin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(billingTimeInMin)
        }
        if (initialTimeFee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(initialTimeFee)
        }
        if (nextTimeFee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(nextTimeFee)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActiveRideCalcData> {
        override fun createFromParcel(parcel: Parcel): ActiveRideCalcData {
            // Each argument reads its flag first and only then its value; Kotlin evaluates
            // arguments left to right, so the stream is consumed in write order. Example: 15,
            // null, 2.5 is written as 1, 15, 0, 1, 2.5 and read back the same way.
            return ActiveRideCalcData(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<ActiveRideCalcData?> {
            return arrayOfNulls(size)
        }
    }
}

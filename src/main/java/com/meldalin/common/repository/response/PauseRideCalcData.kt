/*
 * Carries pause-ride billing values, which Moshi fills from the JSON keys named in the @Json
 * annotations, and flattens them into an Android Parcel so they can be passed between components.
 * writeToParcel and CREATOR.createFromParcel are a pair that must handle the fields in the same
 * order: billing time, then initial fee, then next fee.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class PauseRideCalcData(
    @Json(name = "billing_time_in_min")
    val billingTimeInMin: Int? = null,
    @Json(name = "initial_time_fee")
    val initialTimeFee: Double? = null,
    @Json(name = "next_time_fee")
    val nextTimeFee: Double? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PauseRideCalcData> {
        override fun createFromParcel(parcel: Parcel): PauseRideCalcData {
            // Each nullable value is preceded by a presence flag
            return PauseRideCalcData(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<PauseRideCalcData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A null field is written as a 0 flag alone, and a present field as a 1 flag followed by its
     * value; for example, initialTimeFee = 2.5 becomes 1, 2.5, while a null nextTimeFee becomes
     * just 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (billingTimeInMin == null) 0 else 1)
        billingTimeInMin?.let { parcel.writeInt(it) }
        parcel.writeInt(if (initialTimeFee == null) 0 else 1)
        initialTimeFee?.let { parcel.writeDouble(it) }
        parcel.writeInt(if (nextTimeFee == null) 0 else 1)
        nextTimeFee?.let { parcel.writeDouble(it) }
    }

    override fun describeContents(): Int {
        return 0
    }
}

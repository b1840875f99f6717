/*
 * Wraps a single RideStartResponse under the "ride" JSON key and parcels it by delegating entirely
 * to that object, adding nothing of its own.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class RideStartData(
    @Json(name = "ride")
    val ride: RideStartResponse = RideStartResponse() ) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // No presence flag is written because ride is non-null with a default, so createFromParcel
        // reads the nested fields directly through its CREATOR.
        ride.writeToParcel(dest,flags)
    }

    class Creator : Parcelable.Creator<RideStartData> {

        override fun createFromParcel(source: Parcel): RideStartData {
            return RideStartData(RideStartResponse.CREATOR.createFromParcel(source))
        }

        override fun newArray(size: Int): Array<RideStartData?> {
          return arrayOfNulls(size)
        }

    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<RideStartData> = Creator()
    }
}

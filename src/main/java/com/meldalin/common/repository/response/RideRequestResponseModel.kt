/*
 * Carries a Ride and the next_attempt_at value from a ride request reply and flattens both into a
 * Parcel. writeToParcel writes a presence flag before each value, and createFromParcel reads the
 * flags and values back in that same sequence, handing the Ride body to Ride's own writer and
 * CREATOR.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class RideRequestResponseModel(@Json(name = "ride")
                                    val ride: Ride? = null,
                                    @Json(name = "next_attempt_at")
                                    val nextAttemptAt: Long? = 0) : Parcelable {

    // Each nullable value is preceded by an int flag: 0 for null, 1 for present
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (ride == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Ride's fields go straight after its flag, not as a nested parcelable, so
            // Ride.CREATOR has to read them from exactly this position.
            ride.writeToParcel(parcel, flags)
        }
        if (nextAttemptAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(nextAttemptAt)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RideRequestResponseModel> {
        override fun createFromParcel(parcel: Parcel): RideRequestResponseModel {
            // Kotlin evaluates arguments left to right, so the ride flag and body are read before
            // the timestamp flag; a null nextAttemptAt comes back as null, not as the constructor
            // default of 0.
            return RideRequestResponseModel(
                    if (parcel.readInt() == 0) null else Ride.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() != 0) parcel.readLong() else null)
        }

        override fun newArray(size: Int): Array<RideRequestResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}

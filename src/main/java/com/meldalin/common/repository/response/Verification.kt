/*
 * Holds a rider's verification state, which Moshi reads from snake_case JSON keys, and carries it
 * between Android components as a Parcelable. The parcel stores no field names, so writeToParcel
 * and Creator.createFromParcel must handle the same fields in the same order. CREATOR is the
 * static entry the framework uses to rebuild instances.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Verification(
    @Json(name = "fleet_uuid")
    val fleetUuid: String? = null,
    @Json(name = "verification_required") val verificationRequired: Boolean? = null,
    @Json(name = "rider_verified") var riderVerified: Boolean? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "method_type") val methodType: String? = null,
    @Json(name = "session_data") val sessionData: SessionData? = null
) : Parcelable {

    // Nullable values are written as a presence flag followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fleetUuid)
        // For example, verificationRequired = false writes 1 then 0, and the reader sees flag 1
        // and value 0, giving false; null writes only the 0.
        if (verificationRequired == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (verificationRequired) 1 else 0)
        }
        // This is copied to a local because riderVerified is a var, so the compiler cannot
        // smart-cast the property after the null check.
        val riderVerified = this.riderVerified
        if (riderVerified == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (riderVerified) 1 else 0)
        }
        parcel.writeString(status)
        parcel.writeString(methodType)
        if (sessionData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // No class name is written, so reading must call SessionData.CREATOR directly.
            sessionData.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Verification> {
        override fun createFromParcel(parcel: Parcel): Verification {
            // The arguments follow the constructor order, which matches the write sequence
            // exactly.
            return Verification(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else SessionData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Verification?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Verification> = Verification.Creator()
    }
}

/*
 * Describes one location point from JSON: latitude, longitude, a type string and a timestamp. All
 * of these are mutable vars. Parcelling writes latitude, longitude, type and timestamp in that
 * order. The numbers are preceded by presence flags and the string is written directly, and the
 * Parcel constructor reads them back in the same sequence.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class RideLocationResponse(
    @Json(name = "latitude") var latitude: Double? = 0.0,
    @Json(name = "longitude") var longitude: Double? = 0.0,
    @Json(name = "type") var type: String? = null,
    @Json(name = "timestamp") var timestamp: Long? = null
) : Parcelable {
    // Nullable numbers are preceded by a presence flag.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readLong() else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the var into a local lets the null check smart-cast it. A mutable property could
        // change between the check and writeDouble.
        val latitude = this.latitude
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For latitude 12.5 this writes 1 then 12.5. A null latitude writes only 0, and the
            // reader passes null explicitly, so the 0.0 default is not applied.
            parcel.writeDouble(latitude)
        }
        val longitude = this.longitude
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
        // The type string is written without a flag because writeString keeps null itself.
        parcel.writeString(type)
        val timestamp = this.timestamp
        if (timestamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The timestamp follows the same flag pattern as the coordinates, but as a long. It is
            // the last value in the parcel.
            parcel.writeLong(timestamp)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RideLocationResponse> {
        override fun createFromParcel(parcel: Parcel): RideLocationResponse {
            return RideLocationResponse(parcel)
        }

        override fun newArray(size: Int): Array<RideLocationResponse?> {
            return arrayOfNulls(size)
        }
    }
}

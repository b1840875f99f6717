/*
 * Holds a ride reservation's fields, decoded by Moshi from snake_case JSON keys, and lets it
 * travel between Android components as a Parcelable. writeToParcel writes the four strings and
 * then two flagged timestamps. Creator.createFromParcel reads them back positionally in the same
 * order, so the two methods must always change together. The runtime rebuilds instances through
 * the companion's CREATOR.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class RideReserveResponseData(
    @Json(name = "rider_uuid")
    val riderUuid: String? = null,
    @Json(name = "vehicle_uuid")
    val vehicleUuid: String? = null,
    @Json(name = "uuid")
    val uuid: String? = null,
    @Json(name = "status")
    val status: String? = null,
    @Json(name = "end_timestamp")
    val end_timestamp: Long? = null,
    @Json(name = "start_timestamp")
    val start_timestamp: Long? = null
):Parcelable{
    /**
     * Returns 0 because every field is a string or a long, so there is no file descriptor to flag.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order is riderUuid, vehicleUuid, uuid, status, matching the constructor; reordering
        // either side would silently swap values. writeString accepts null, so strings need no
        // flag.
        dest.writeString(riderUuid)
        dest.writeString(vehicleUuid)
        dest.writeString(uuid)
        dest.writeString(status)
        // Nullable longs are written as a presence flag followed by the value
        if (end_timestamp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, a null end_timestamp writes only int 0, while 1234 writes int 1
            // followed by long 1234.
            dest.writeLong(end_timestamp)
        }
        if (start_timestamp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(start_timestamp)
        }

    }

    class Creator : Parcelable.Creator<RideReserveResponseData> {

        override fun createFromParcel(source: Parcel): RideReserveResponseData {
            // Each flag read decides whether the long is read at all, which keeps the parcel
            // cursor aligned with what writeToParcel emitted.
            return RideReserveResponseData(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readLong(),
                if (source.readInt() == 0) null else source.readLong()
            )
        }

        override fun newArray(size: Int): Array<RideReserveResponseData?> {
            return arrayOfNulls(size)
        }

    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<RideReserveResponseData> = Creator()
    }
}

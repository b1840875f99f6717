/*
 * Holds two timestamps and the rider and fleet UUIDs of a record decoded by Moshi, and parcels
 * them as four nullable strings so they can be passed between Android components.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Pivot(
    @Json(name = "updated_at")
    val updatedAt: String? = null,
    @Json(name = "created_at")
    val createdAt: String? = null,
    @Json(name = "rider_uuid")
    val riderUuid: String? = null,
    @Json(name = "fleet_uuid")
    val fleetUuid: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Pivot> {
        override fun createFromParcel(parcel: Parcel): Pivot {
            return Pivot(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Pivot?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Writes the four strings in constructor order to match createFromParcel; writeString records
     * null itself, so no presence flags are needed here, unlike the numeric fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(updatedAt)
        parcel.writeString(createdAt)
        parcel.writeString(riderUuid)
        parcel.writeString(fleetUuid)
    }

    override fun describeContents(): Int {
        return 0
    }
}

/*
 * Describes one reservation record that Moshi decodes from JSON, with mutable fields so callers
 * can change values after decoding, and makes it Parcelable. The parcel format is positional:
 * writeToParcel emits the ten fields in constructor order, and createFromParcel passes each read
 * straight into the matching constructor argument. Reordering the fields or the constructor
 * parameters therefore means changing both methods together.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ReservationsItem(

    @Json(name = "end_timestamp")
    var endTimestamp: Long? = null,

    @Json(name = "updated_at")
    var updatedAt: String? = null,

    @Json(name = "start_timestamp")
    var startTimestamp: Long? = null,

    @Json(name = "created_at")
    var createdAt: String? = null,

    @Json(name = "rider_uuid")
    var riderUuid: String? = "",

    @Json(name = "vehicle_uuid")
    var vehicleUuid: String? = null,

    @Json(name = "uuid")
    var uuid: String? = null,

    @Json(name = "status")
    var status: String? = null,

    @Json(name = "max_reservation_amount")
    var maxReservationAmount: String? = "",

    @Json(name = "max_reservation_duration")
    var maxReservationDuration: String? = ""
): Parcelable {
    companion object CREATOR : Parcelable.Creator<ReservationsItem> {
        /**
         * Only the two Long timestamps carry a flag, while the eight strings rely on writeString
         * and readString to carry null themselves. For a null endTimestamp, the first read is the
         * flag 0 and the next read is updatedAt.
         */
        override fun createFromParcel(parcel: Parcel): ReservationsItem {
            // Nullable timestamps are preceded by a presence flag
            return ReservationsItem(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ReservationsItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A string field holding an empty string is written and read back as an empty string rather
     * than null, so the constructor's empty defaults survive a round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        endTimestamp?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeString(updatedAt)
        startTimestamp?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeString(createdAt)
        parcel.writeString(riderUuid)
        parcel.writeString(vehicleUuid)
        parcel.writeString(uuid)
        parcel.writeString(status)
        parcel.writeString(maxReservationAmount)
        parcel.writeString(maxReservationDuration)
    }
}

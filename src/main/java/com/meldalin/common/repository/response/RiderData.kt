/*
 * Response model for a rider record, with its JSON keys bound through Moshi's @Json names, that
 * also implements Android's Parcelable by hand so instances can travel in a Parcel. writeToParcel
 * writes the fields one after another, and Creator.createFromParcel rebuilds the object by reading
 * them back by position in the same order, so the two methods must always be changed together.
 * Strings go in directly, while the three nullable Ints carry a presence flag. CREATOR exposes the
 * Creator to the framework.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class RiderData(
    @Json(name = "next_at") val nextAt: Int? = null,
    @Json(name = "deactivated_at") val deactivatedAt: String? = null,
    @Json(name = "created_at") val createdAt: String? = null,
    @Json(name = "deactivated_reason") val deactivatedReason: String? = null,
    @Json(name = "deleted_by_user") val deletedByUser: String? = null,
    @Json(name = "deactivated_by_user") val deactivatedByUser: String? = null,
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "last_at") val lastAt: Int? = null,
    @Json(name = "deleted_at") val deletedAt: String? = null,
    @Json(name = "updated_at") val updatedAt: String? = null,
    @Json(name = "otp_request_count") val otpRequestCount: Int? = null,
    @Json(name = "deleted_reason") val deletedReason: String? = null,
    @Json(name = "fullname") val fullName: String? = null,
    @Json(name = "status") val status: String? = null
): Parcelable {

    /**
     * The write order must match the positional constructor arguments in createFromParcel exactly:
     * swapping two string writes would not fail, it would silently swap those two values after a
     * round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable numbers are preceded by a 0/1 flag telling whether a value follows
        if (nextAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nextAt)
        }
        // writeString accepts null and readString returns it, so string fields need no presence
        // flag.
        parcel.writeString(deactivatedAt)
        parcel.writeString(createdAt)
        parcel.writeString(deactivatedReason)
        parcel.writeString(deletedByUser)
        parcel.writeString(deactivatedByUser)
        parcel.writeString(uuid)
        if (lastAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lastAt)
        }
        parcel.writeString(deletedAt)
        parcel.writeString(updatedAt)
        if (otpRequestCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(otpRequestCount)
        }
        parcel.writeString(deletedReason)
        parcel.writeString(fullName)
        parcel.writeString(status)
    }

    /**
     * Zero declares that the parcel content holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RiderData> {
        /**
         * Arguments are evaluated left to right, so each ternary reads its flag before its value:
         * nextAt = 5 was written as 1 then 5, giving flag 1 and value 5, while null was written as
         * only 0, so no second read happens and the next read starts on deactivatedAt.
         */
        override fun createFromParcel(parcel: Parcel): RiderData {
            return RiderData(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<RiderData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RiderData> = Creator()
    }
}

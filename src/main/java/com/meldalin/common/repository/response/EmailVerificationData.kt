/*
 * Carries an optional verify interval time from a Moshi-parsed response. It parcels the time as a
 * flag int followed by a long, and the long is written only when the time is present.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class EmailVerificationData(
    @Json(name = "verify_interval_time")
    val verifyIntervalTime: Long? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (verifyIntervalTime == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(verifyIntervalTime)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmailVerificationData> {
        override fun createFromParcel(parcel: Parcel): EmailVerificationData {
            return EmailVerificationData(parcel)
        }

        override fun newArray(size: Int): Array<EmailVerificationData?> {
            return arrayOfNulls(size)
        }
    }
}

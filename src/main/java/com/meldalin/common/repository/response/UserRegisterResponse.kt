/*
 * Holds the optional otp_interval_time value read from JSON by Moshi and lets it travel through an
 * Android Parcel. The parcel constructor and writeToParcel share one layout: an int flag, 0 for
 * absent and 1 for present, then the value only when present. Both must change together.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class UserRegisterResponse(
    @Json(name = "otp_interval_time")
    val otpIntervalTime: Int? = null
) : Parcelable {
    /**
     * The flag is read before the value. For example, a parcel holding 1 then 30 gives
     * otpIntervalTime 30, while a leading 0 gives null and nothing more is read.
     */
    constructor(parcel: Parcel) : this(
    if (parcel.readInt() == 0) null else parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag first, then the value when present
        val otpIntervalTime = otpIntervalTime
        if (otpIntervalTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(otpIntervalTime)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserRegisterResponse> {
        override fun createFromParcel(parcel: Parcel): UserRegisterResponse {
            return UserRegisterResponse(parcel)
        }

        override fun newArray(size: Int): Array<UserRegisterResponse?> {
            return arrayOfNulls(size)
        }
    }
}

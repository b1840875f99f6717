/*
 * Wraps an optional Verification object from the verification JSON field and passes it through a
 * Parcel by handing the nested object to Verification's own writer and CREATOR. A leading int
 * flag, 0 for null and 1 for present, tells the reader whether nested data follows, so the writer
 * and constructor must agree on that order.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class UserVerificationData(
        @Json(name = "verification") val verification: Verification? = null,
) : Parcelable {
    /**
     * The flag is consumed first. Only then does Verification.CREATOR read the fields that
     * verification.writeToParcel wrote, so the reads stay aligned.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else Verification.CREATOR.createFromParcel(parcel)
            ) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag first, then the nested object when present
        val verification = verification
        if (verification == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            verification.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserVerificationData> {
        override fun createFromParcel(parcel: Parcel): UserVerificationData {
            return UserVerificationData(parcel)
        }

        override fun newArray(size: Int): Array<UserVerificationData?> {
            return arrayOfNulls(size)
        }
    }
}

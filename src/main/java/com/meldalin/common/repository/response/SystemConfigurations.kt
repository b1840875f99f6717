/*
 * Holds agreement, terms and privacy strings plus an image-verification number from a JSON
 * response, and copies them through a Parcel. The three strings come first, then the nullable int,
 * which is stored as a presence flag followed by the value.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class SystemConfigurations(
    @Json(name = "rider_agreement") var riderAgreement: String? = null,
    @Json(name = "terms_and_condition") val termsAndCondition: String? = null,
    @Json(name = "privacy_policy") val privacyPolicy: String? = null,
    @Json(name = "support_image_verification") val supportImageVerification: Int? = 0
) : Parcelable {
    /**
     * Arguments are evaluated left to right, so the flag is read before the value. For example, a
     * stored 1 then 3 restores 3, while a stored 0 restores null rather than the default 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(riderAgreement)
        parcel.writeString(termsAndCondition)
        parcel.writeString(privacyPolicy)
        if (supportImageVerification == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(supportImageVerification)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SystemConfigurations> {
        override fun createFromParcel(parcel: Parcel): SystemConfigurations {
            return SystemConfigurations(parcel)
        }

        override fun newArray(size: Int): Array<SystemConfigurations?> {
            return arrayOfNulls(size)
        }
    }
}

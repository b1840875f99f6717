/*
 * Holds referral details that Moshi decodes from JSON, with each field read from a snake_case key,
 * and makes them Parcelable so they can be passed between Android components. The parcel stores
 * values by position only, so writeToParcel and createFromParcel must handle the fields in the
 * same order.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Referral(

    @Json(name = "referral_code")

    val referralCode: String? = "",

    @Json(name = "receiver_description")

    val receiverDescription: String? = null,

    @Json(name = "sender_description")

    val senderDescription: String? = null,

    @Json(name = "title")

    val title: String? = null,

    @Json(name = "deep_link")

    val deepLink: String? = null
): Parcelable {
    /**
     * Rebuilds a Referral by reading five strings in the order writeToParcel wrote them; a null
     * written by writeString reads back as null.
     */
    companion object CREATOR : Parcelable.Creator<Referral> {
        override fun createFromParcel(parcel: Parcel): Referral {
            return Referral(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Referral?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(referralCode)
        parcel.writeString(receiverDescription)
        parcel.writeString(senderDescription)
        parcel.writeString(title)
        parcel.writeString(deepLink)
    }
}

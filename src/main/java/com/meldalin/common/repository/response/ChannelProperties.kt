/*
 * Holds two return URLs, a card-on-file type and the skipThreeDSecure flag, all decoded by Moshi.
 * writeToParcel packs them into a Parcel in a fixed order, and the nested Creator reads them back
 * in that same order.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ChannelProperties(
    @Json(name = "failure_return_url") val failureReturnUrl: String? = null,
    @Json(name = "success_return_url") val successReturnUrl: String? = null,
    @Json(name = "cardonfile_type") val cardonfileType: String? = null,
    @Json(name = "skip_three_d_secure") val skipThreeDSecure: Boolean? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(failureReturnUrl)
        parcel.writeString(successReturnUrl)
        parcel.writeString(cardonfileType)
        // Presence flag first, then the value itself
        if (skipThreeDSecure == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (skipThreeDSecure) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ChannelProperties> {
        override fun createFromParcel(parcel: Parcel): ChannelProperties {
            return ChannelProperties(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ChannelProperties?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChannelProperties> = Creator()
    }
}

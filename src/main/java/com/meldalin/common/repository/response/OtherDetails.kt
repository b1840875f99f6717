/*
 * Holds two optional strings mapped from JSON by Moshi and lets them cross an Android Parcel:
 * writeToParcel writes lock2Code then displayText, and CREATOR rebuilds an instance by reading
 * them back in that order.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class OtherDetails(
    @Json(name = "lock_2_code")
    val lock2Code: String? = null,

    @Json(name = "display_text")
    val displayText: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lock2Code)
        parcel.writeString(displayText)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OtherDetails> {
        override fun createFromParcel(parcel: Parcel): OtherDetails {
            // Reads must follow the write order; swapping them would exchange the two fields.
            return OtherDetails(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<OtherDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OtherDetails> = Creator()
    }
}

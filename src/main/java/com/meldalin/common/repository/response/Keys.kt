/*
 * Holds three optional strings read from the JSON keys ekey, passkey and tag. It carries them
 * through an Android Parcel as three strings in that fixed order.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Keys(
    @Json(name = "ekey")
    val eKey: String? = null,
    @Json(name = "passkey")
    val passKey: String? = null,
    @Json(name = "tag")
    val tag: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(eKey)
        parcel.writeString(passKey)
        parcel.writeString(tag)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Keys> {
        /**
         * Reads the strings in the same order writeToParcel wrote them. Reordering either side
         * would silently swap the field values.
         */
        override fun createFromParcel(parcel: Parcel): Keys {
            return Keys(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Keys?> {
            return arrayOfNulls(size)
        }
    }
}

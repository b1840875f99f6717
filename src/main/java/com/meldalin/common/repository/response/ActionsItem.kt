/*
 * Carries one action entry, decoded by Moshi from its JSON keys, across Android components as a
 * Parcelable; writeToParcel and createFromParcel must handle the four strings in the same order
 * because a Parcel stores no field names.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ActionsItem(
    @Json(name = "method")
    val method: String? = null,
    @Json(name = "url_type")
    val urlType: String? = null,
    @Json(name = "action")
    val action: String? = null,
    @Json(name = "url")
    val url: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(method)
        parcel.writeString(urlType)
        parcel.writeString(action)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActionsItem> {
        override fun createFromParcel(parcel: Parcel): ActionsItem {
            // Positional arguments match the write order method, urlType, action, url; null
            // strings round-trip as null.
            return ActionsItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ActionsItem?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Pairs an id with a type string, decoded by Moshi and moved between Android components as a
 * Parcelable.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class AssociatedObjectsItem(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "type")
    val type: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AssociatedObjectsItem> {
        override fun createFromParcel(parcel: Parcel): AssociatedObjectsItem {
            // id is read before type to match writeToParcel; both are strings, so a mismatched
            // order would not fail but would swap the values.
            return AssociatedObjectsItem(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<AssociatedObjectsItem?> {
            return arrayOfNulls(size)
        }
    }
}

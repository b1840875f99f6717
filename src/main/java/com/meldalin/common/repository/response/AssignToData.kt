/*
 * Holds a uuid with first and last name, decoded by Moshi from the JSON keys uuid, first_name and
 * last_name, and parcelled as three strings.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class AssignToData(
    @Json(name = "uuid")
    val uuid: String? = null,
    @Json(name = "first_name")
    val firstName: String? = null,
    @Json(name = "last_name")
    val lastName: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AssignToData> {
        override fun createFromParcel(parcel: Parcel): AssignToData {
            // The three reads must stay in the write order uuid, firstName, lastName; swapping
            // them would silently put names in the wrong fields, since all are strings.
            return AssignToData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AssignToData?> {
            return arrayOfNulls(size)
        }
    }
}

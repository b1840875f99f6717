/*
 * Records the uuid and name of an applied pass, decoded by Moshi and parcelled as two strings.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Properties are var, so fields may be reassigned after decoding.
 */
data class AppliedPass(
    @Json(name = "uuid")
    var uuid: String? = null,
    @Json(name = "name")
    var name: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppliedPass> {
        override fun createFromParcel(parcel: Parcel): AppliedPass {
            // Reads uuid then name, matching the order written in writeToParcel.
            return AppliedPass(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<AppliedPass?> {
            return arrayOfNulls(size)
        }
    }
}

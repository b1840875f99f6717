/*
 * Wraps one optional name, mapped from the JSON key "name", and makes it Parcelable so it can be
 * passed between Android components.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class RideRequestCommonModel(@Json(name = "name")
                                  val name: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RideRequestCommonModel> {
        override fun createFromParcel(parcel: Parcel): RideRequestCommonModel {
            // Reads back the single string that writeToParcel wrote; a null name comes back as
            // null because Parcel's writeString and readString carry null themselves.
            return RideRequestCommonModel(
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<RideRequestCommonModel?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * A purchased pass decoded from JSON, with a local selection flag, parceled so it can travel in
 * Intents and Bundles.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class PurchasedPass(
    @Json(name = "rider_pass_uuid") val riderPassUUID: String? = null,
    @Json(name = "name") val name: String? = null,
    var isSelected: Boolean = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(riderPassUUID)
        parcel.writeString(name)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PurchasedPass> {
        override fun createFromParcel(parcel: Parcel): PurchasedPass {
            return PurchasedPass(parcel)
        }

        override fun newArray(size: Int): Array<PurchasedPass?> {
            return arrayOfNulls(size)
        }
    }
}

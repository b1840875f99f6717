/*
 * Holds one optional promo name from the JSON key name and parcels it as a single string.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class PurchasedPromo(
    @Json(name = "name")
    val name: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PurchasedPromo> {
        override fun createFromParcel(parcel: Parcel): PurchasedPromo {
            return PurchasedPromo(parcel)
        }

        override fun newArray(size: Int): Array<PurchasedPromo?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Wraps an optional list of possibly null offer items and flattens it into a Parcel, nesting each
 * item's own parcel form. writeToParcel and the Parcel constructor share one layout, so a change
 * to either must be mirrored in the other.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class PromoOffersData(
    @Json(name = "offers")
    val offers: List<OffersItem?>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            if (parcel.readInt() == 0) null else OffersItem.CREATOR.createFromParcel(parcel)
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag, then the size, then each item behind its own presence flag
        val offers = this.offers
        if (offers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(offers.size)
            for (item in offers) {
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    item.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PromoOffersData> {
        override fun createFromParcel(parcel: Parcel): PromoOffersData {
            return PromoOffersData(parcel)
        }

        override fun newArray(size: Int): Array<PromoOffersData?> {
            return arrayOfNulls(size)
        }
    }

}

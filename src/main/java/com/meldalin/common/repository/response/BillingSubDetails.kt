/*
 * Carries six optional strings in mutable fields and lets them be passed between Android
 * components as a Parcelable, written and read in constructor order.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable

data class BillingSubDetails(
    var rideAdditionalTitle: String? = null,
    var rideAdditionalTimeMain: String? = null,
    var priceTitleMain: String? = null,
    var pauseRideCostMain: String? = null,
    var pauseRideAdditionalTimeMain: String? = null,
    var reservationCostMain: String? = null
) : Parcelable {
    /**
     * writeString accepts null, so the strings need no presence flags, unlike the numeric fields
     * in Bill.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rideAdditionalTitle)
        parcel.writeString(rideAdditionalTimeMain)
        parcel.writeString(priceTitleMain)
        parcel.writeString(pauseRideCostMain)
        parcel.writeString(pauseRideAdditionalTimeMain)
        parcel.writeString(reservationCostMain)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BillingSubDetails> {
        /**
         * The six strings are read back by position, so adding or reordering a property needs the
         * same change in writeToParcel and in this argument list.
         */
        override fun createFromParcel(parcel: Parcel): BillingSubDetails {
            return BillingSubDetails(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BillingSubDetails?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Wraps one optional payment account and parcels it as a presence flag followed, when present, by
 * the account's own parcel data.
 */
package com.meldalin.common.repository.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class PurchasePromoData(
    @Json(name = "payment_account")
    val paymentAccount: PaymentAccount? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcelableCreator<PaymentAccount>().createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copied to a local so the null check smart-casts for the call below.
        val paymentAccount = this.paymentAccount
        if (paymentAccount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            paymentAccount.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PurchasePromoData> {
        override fun createFromParcel(parcel: Parcel): PurchasePromoData {
            return PurchasePromoData(parcel)
        }

        override fun newArray(size: Int): Array<PurchasePromoData?> {
            return arrayOfNulls(size)
        }
    }

}

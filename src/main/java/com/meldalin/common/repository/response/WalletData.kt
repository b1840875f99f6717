/*
 * Wraps an optional payment account and makes it Parcelable by hand. It writes a presence int
 * before delegating to the account's own writeToParcel.
 */
package com.meldalin.common.repository.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class WalletData(@Json(name = "payment_account")
                      val paymentAccount: PaymentAccount? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (paymentAccount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Only the account's fields follow the flag, with no class name, so the reader must
            // already know the concrete type.
            paymentAccount.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WalletData> {
        override fun createFromParcel(parcel: Parcel): WalletData {
            return WalletData(
                parcel.readInt().let { if (it == 0) null else parcelableCreator<PaymentAccount>().createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<WalletData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WalletData> = WalletData.Creator()
    }
}

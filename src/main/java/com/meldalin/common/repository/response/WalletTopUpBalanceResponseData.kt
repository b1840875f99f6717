/*
 * Carries a wallet top-up response that Moshi parses from JSON, and writes it into an Android
 * Parcel by hand. writeToParcel and CREATOR.createFromParcel must use the same field order: a
 * presence flag and a double for the balance, then the currency string, then a presence flag and
 * the nested next action.
 */
package com.meldalin.common.repository.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class WalletTopUpBalanceResponseData(
    @Json(name = "wallet_balance")
    val walletBalance: Double? = null,
    @Json(name = "currency_code")
    val currencyCode: String? = null,
    @Json(name = "next_action")
    val nextAction: NextAction? = null
) : Parcelable {

    /**
     * A null balance writes only the int 0. A balance of 25000.0 writes 1, then 25000.0, so the
     * reader knows whether to read a double.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (walletBalance == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(walletBalance)
        }
        parcel.writeString(currencyCode)
        if(nextAction == null)
            parcel.writeInt(0)
        else
        {
            parcel.writeInt(1)
            nextAction.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WalletTopUpBalanceResponseData> {
        /**
         * Arguments are evaluated left to right, so each read uses up the parcel in the same order
         * writeToParcel wrote it.
         */
        override fun createFromParcel(parcel: Parcel): WalletTopUpBalanceResponseData {
            return WalletTopUpBalanceResponseData(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcelableCreator<NextAction>().createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<WalletTopUpBalanceResponseData?> {
            return arrayOfNulls(size)
        }
    }
}

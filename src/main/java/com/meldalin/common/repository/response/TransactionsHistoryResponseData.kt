/*
 * Wraps the transactions page of a history response. It is parceled as a presence flag followed by
 * the nested Transactions layout in the same parcel.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class TransactionsHistoryResponseData(
	@Json(name="transactions") val transactions: Transactions? = null
):Parcelable{
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (transactions == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// This writes into the same parcel, so the reader below must pass the parcel straight
			// to Transactions.CREATOR to read exactly these bytes.
			transactions.writeToParcel(parcel, flags)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<TransactionsHistoryResponseData> = Creator()
	}

	class Creator : Parcelable.Creator<TransactionsHistoryResponseData> {
		override fun createFromParcel(parcel: Parcel): TransactionsHistoryResponseData {
			// A 0 flag means nothing else was written for this field, so the result is null.
			val transactions = if (parcel.readInt()==0) {
				null } else {
				Transactions.CREATOR.createFromParcel(parcel) }

			return TransactionsHistoryResponseData(transactions)
		}

		override fun newArray(size: Int): Array<TransactionsHistoryResponseData?> {
			return arrayOfNulls(size)
		}

	}
}

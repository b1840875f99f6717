/*
 * Carries the payment account UUID and optional coordinates for a transaction history request.
 * Moshi serializes it to JSON, and it moves between components as a Parcelable that uses the same
 * field order for writing and reading.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class TransactionsHistoryRequest(
	@Json(name="payment_account_uuid") var paymentAccountUuid: String? = null,
	@Json(name="latitude") var latitude: Double? = null,
	@Json(name="longitude") var longitude: Double? = null
): Parcelable{
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(paymentAccountUuid)
		// Each coordinate is written as a 1/0 presence flag, followed by the double only when it
		// is present. A missing latitude therefore stays null after unparceling instead of
		// becoming 0.0.
		if (latitude == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeDouble(latitude ?: 0.0)
		}
		if (longitude == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeDouble(longitude ?: 0.0)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<TransactionsHistoryRequest> = Creator()
	}

	class Creator : Parcelable.Creator<TransactionsHistoryRequest> {
		override fun createFromParcel(parcel: Parcel): TransactionsHistoryRequest {
			val paymentAccountUuid = parcel.readString()
			// The flag is read first, and a 0 means no double follows, so the next read belongs to
			// longitude.
			val latitude = if (parcel.readInt()==0) {
				null } else {
				 parcel.readDouble() }
			val longitude = if (parcel.readInt()==0) {
				null } else {
				 parcel.readDouble() }

			return TransactionsHistoryRequest(paymentAccountUuid,latitude,longitude)
		}

		override fun newArray(size: Int): Array<TransactionsHistoryRequest?> {
			return arrayOfNulls(size)
		}

	}
}

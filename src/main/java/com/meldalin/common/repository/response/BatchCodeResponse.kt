/*
 * Carries a batch code record from JSON through Moshi and across Android Parcels. writeToParcel
 * and the CREATOR companion mirror each other field by field.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class BatchCodeResponse(

	@Json(name="batch_code")
	var batchCode: String? = null,

	@Json(name="batch_id")
	var batchId: String? = null,

	@Json(name="created_at")
	var createdAt: Int? = null,

	@Json(name="promo_uuid")
	var promoUuid: String? = null,

	@Json(name="uuid")
	var uuid: String? = null

):Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Copied into a local so the Int smart cast compiles, because createdAt is a mutable
		// property.
		val created = createdAt
		with(parcel) {
			writeString(batchCode)
			writeString(batchId)
			// presence flag, then the value when present
			if (created == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(created)
			}
			writeString(promoUuid)
			writeString(uuid)
		}
	}

	companion object CREATOR : Parcelable.Creator<BatchCodeResponse> {
		/**
		 * Reads the five fields in write order. For createdAt it reads the flag, then a second int
		 * only when the flag is nonzero.
		 */
		override fun createFromParcel(parcel: Parcel) = BatchCodeResponse(
			parcel.readString(),
			parcel.readString(),
			if (parcel.readInt() == 0) null else parcel.readInt(),
			parcel.readString(),
			parcel.readString()
		)

		override fun newArray(size: Int): Array<BatchCodeResponse?> {
			return arrayOfNulls(size)
		}
	}
}

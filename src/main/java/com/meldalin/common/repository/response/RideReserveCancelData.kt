/*
 * Holds the result of a ride reserve or cancel: four Int timestamps and four string identifiers,
 * made Parcelable. writeToParcel writes the Ints first, each behind a presence flag, and then the
 * strings. createFromParcel must follow that exact order, because Parcel values carry no names and
 * one mismatch shifts every later field.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class RideReserveCancelData(

		@Json(name = "end_timestamp") val endTimestamp: Int? = null,
		@Json(name = "updated_at") val updatedAt: Int? = null,
		@Json(name = "start_timestamp") val startTimestamp: Int? = null,
		@Json(name = "created_at") val createdAt: Int? = null,
		@Json(name = "rider_uuid") val riderUuid: String? = null,
		@Json(name = "vehicle_uuid") val vehicleUuid: String? = null,
		@Json(name = "uuid") val uuid: String? = null,
		@Json(name = "status") val status: String? = null
) : Parcelable {

	// Each nullable Int is preceded by an int flag: 0 for null, 1 for present
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (endTimestamp == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(endTimestamp)
		}
		if (updatedAt == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(updatedAt)
		}
		if (startTimestamp == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(startTimestamp)
		}
		if (createdAt == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(createdAt)
		}
		// Strings need no separate flag because writeString records null itself.
		parcel.writeString(riderUuid)
		parcel.writeString(vehicleUuid)
		parcel.writeString(uuid)
		parcel.writeString(status)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<RideReserveCancelData> {
		override fun createFromParcel(parcel: Parcel): RideReserveCancelData {
			// Each flag read is followed at once by its value read. For example, a null
			// endTimestamp leaves only flag 0, so the next readInt is updatedAt's flag.
			return RideReserveCancelData(
					if (parcel.readInt() == 0) null else parcel.readInt(),
					if (parcel.readInt() == 0) null else parcel.readInt(),
					if (parcel.readInt() == 0) null else parcel.readInt(),
					if (parcel.readInt() == 0) null else parcel.readInt(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString())
		}

		override fun newArray(size: Int): Array<RideReserveCancelData?> {
			return arrayOfNulls(size)
		}
	}

}

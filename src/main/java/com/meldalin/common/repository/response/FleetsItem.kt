/*
 * Wraps one optional fleet object from JSON and parcels it as an int marker followed, when
 * present, by the fleet's own parcel data.
 */
package com.meldalin.common.repository.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class FleetsItem(

	@Json(name = "fleet")
	val fleet: Fleet? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// 0/1 marker for a missing or present fleet
		if (fleet == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			fleet.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<FleetsItem> {
		override fun createFromParcel(parcel: Parcel): FleetsItem {
			// parcelableCreator looks up Fleet's CREATOR at runtime, and it reads only when the
			// marker is non-zero, matching writeToParcel.
			return FleetsItem(if (parcel.readInt() == 0) null else parcelableCreator<Fleet>().createFromParcel(parcel))
		}

		override fun newArray(size: Int): Array<FleetsItem?> {
			return arrayOfNulls(size)
		}
	}
}

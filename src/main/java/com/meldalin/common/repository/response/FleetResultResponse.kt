/*
 * Wraps the fleets JSON array and parcels it, keeping a null list distinct from an empty one and
 * null entries distinct from present ones. createFromParcel reads the layout that writeToParcel
 * emits and rebuilds it as an ArrayList.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import java.util.ArrayList

data class FleetResultResponse(

	@Json(name = "fleets")
	var fleets: List<FleetsItem?>? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		val fleets = this.fleets
		// 0/1 marker for the list, then its size and a 0/1 marker per item
		if (fleets == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// Example: the list [item, null] writes 1, 2, 1, the item's fields, then 0. A null
			// list writes only 0.
			parcel.writeInt(fleets.size)
			for (item in fleets) {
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

	companion object CREATOR : Parcelable.Creator<FleetResultResponse> {
		override fun createFromParcel(parcel: Parcel): FleetResultResponse {
			var list: ArrayList<FleetsItem?>? = null
			if (parcel.readInt() != 0) {
				val size = parcel.readInt()
				list = ArrayList(size)
				for (i in 0 until size) {
					// Each entry's marker is read before its payload, so entries come back in
					// their original positions.
					list.add(if (parcel.readInt() == 0) null else FleetsItem.CREATOR.createFromParcel(parcel))
				}
			}
			return FleetResultResponse(list)
		}

		override fun newArray(size: Int): Array<FleetResultResponse?> {
			return arrayOfNulls(size)
		}
	}
}

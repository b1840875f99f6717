/*
 * Holds an optional vehicle total and a vehicle list read by Moshi from the JSON keys "total" and
 * "vehicles". It can also be flattened into an Android Parcel and rebuilt from one. The Parcel
 * constructor must read values in the same order that writeToParcel writes them.
 */
package com.meldalin.common.repository.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class GetVehiclesDataResponse(

    @Json(name = "total")
    val total: Int? = null,

    @Json(name = "vehicles")
    val vehicles: List<VehiclesItem> = emptyList()
) : Parcelable {
	/**
	 * Reads a presence flag, then the total, then the list size, then that many items. For
	 * example, the values 1, 5, 2 followed by two items give a total of 5 and two vehicles.
	 */
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else parcel.readInt(),
		List(parcel.readInt()) { parcelableCreator<VehiclesItem>().createFromParcel(parcel) }) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Presence flag followed by the value
		if (total == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(total)
		}
		// The list itself is never null, so it needs no flag, and an empty list is written as the
		// size 0.
		parcel.writeInt(vehicles.size)
		for (item in vehicles) {
			item.writeToParcel(parcel, flags)
		}
	}

	/**
	 * Returns 0 because no file descriptors are written.
	 */
	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<GetVehiclesDataResponse> {
		override fun createFromParcel(parcel: Parcel): GetVehiclesDataResponse {
			return GetVehiclesDataResponse(parcel)
		}

		override fun newArray(size: Int): Array<GetVehiclesDataResponse?> {
			return arrayOfNulls(size)
		}
	}
}

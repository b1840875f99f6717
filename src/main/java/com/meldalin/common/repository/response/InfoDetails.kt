/*
 * Holds three nullable strings from the JSON keys "maximum_vehicles", "minimum_vehicles" and
 * "description", and copies them into and out of a Parcel in a fixed order.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class InfoDetails(

    @Json(name = "maximum_vehicles")
    val maximumVehicles: String? = null,

    @Json(name = "minimum_vehicles")
    val minimumVehicles: String? = null,

    @Json(name = "description")
    val description: String? = null
) : Parcelable {
	/**
	 * All three values are strings, so reading them in a different order than writeToParcel would
	 * swap the fields without any error.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.readString()) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(maximumVehicles)
		parcel.writeString(minimumVehicles)
		parcel.writeString(description)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<InfoDetails> {
		override fun createFromParcel(parcel: Parcel): InfoDetails {
			return InfoDetails(parcel)
		}

		override fun newArray(size: Int): Array<InfoDetails?> {
			return arrayOfNulls(size)
		}
	}
}

/*
 * Holds the class and sub type strings from a Moshi-parsed response and parcels them as two
 * strings.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class EndRideVehicleType(
	@Json(name = "class")
	val jsonMemberClass: String? = null,
	@Json(name = "sub_type")
	val subType: String? = null,
) : Parcelable {
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString()
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// The strings are written in the order the Parcel constructor reads them. writeString
		// stores null, so no flag is needed.
		parcel.writeString(jsonMemberClass)
		parcel.writeString(subType)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<EndRideVehicleType> {
		override fun createFromParcel(parcel: Parcel): EndRideVehicleType {
			return EndRideVehicleType(parcel)
		}

		override fun newArray(size: Int): Array<EndRideVehicleType?> {
			return arrayOfNulls(size)
		}
	}
}

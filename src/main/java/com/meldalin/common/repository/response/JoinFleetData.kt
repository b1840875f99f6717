/*
 * Bundles an optional fleet, rider and error object from a join-fleet response. Each one is
 * written to a Parcel as a 0/1 flag followed by the object's own fields. The constructor reads the
 * flags and fields in the same order.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class JoinFleetData(

    @Json(name = "fleet")
    val fleet: FleetData? = null,

    @Json(name = "rider")
    val rider: RiderData? = null,

    @Json(name = "errors")
    val errors: Errors? = null
) : Parcelable {
	/**
	 * Each flag is read before its object. For example, the values 0, 1, rider fields, 0 give a
	 * null fleet, a rider and null errors.
	 */
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else FleetData.CREATOR.createFromParcel(parcel),
		if (parcel.readInt() == 0) null else RiderData.CREATOR.createFromParcel(parcel),
		if (parcel.readInt() == 0) null else Errors.CREATOR.createFromParcel(parcel)) {
	}

	/**
	 * The order must stay fleet, rider, errors to match the constructor, because a skipped null
	 * object leaves no fields behind.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (fleet == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			fleet.writeToParcel(parcel, flags)
		}
		if (rider == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			rider.writeToParcel(parcel, flags)
		}
		if (errors == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			errors.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<JoinFleetData> {
		override fun createFromParcel(parcel: Parcel): JoinFleetData {
			return JoinFleetData(parcel)
		}

		override fun newArray(size: Int): Array<JoinFleetData?> {
			return arrayOfNulls(size)
		}
	}
}

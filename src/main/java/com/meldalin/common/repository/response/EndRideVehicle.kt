/*
 * Holds a vehicle's identity, battery, type, extra details and location from a Moshi-parsed
 * response, and parcels them in declaration order. Nested objects write themselves through their
 * own writeToParcel and are rebuilt by their constructor or CREATOR. Each nested class must read
 * exactly what it wrote, or every later field shifts.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class EndRideVehicle(
	@Json(name = "uuid")
	val uuid: String? = null,
	@Json(name = "name")
	val name: String? = null,
	@Json(name = "qr_code")
	val qrCode: String? = null,
	@Json(name = "battery")
	val battery: Int? = null,
	@Json(name = "vehicle_type")
	val vehicleType: EndRideVehicleType? = null,
	@Json(name = "other_details")
	val otherDetails: OtherDetails? = null,
	@Json(name = "current_location")
	val currentLocation: CurrentLocation? = null,
) : Parcelable {
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else EndRideVehicleType(parcel),
		if (parcel.readInt() == 0) null else OtherDetails.CREATOR.createFromParcel(parcel),
		if (parcel.readInt() == 0) null else CurrentLocation.CREATOR.createFromParcel(parcel)
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Strings need no flag, since writeString keeps null. These three come first and must stay
		// in this order to match the constructor.
		parcel.writeString(uuid)
		parcel.writeString(name)
		parcel.writeString(qrCode)
		if (battery == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(battery)
		}
		// Each nested object is flagged 1 only when non-null, so a null one writes only the int 0.
		if (vehicleType == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			vehicleType.writeToParcel(parcel, flags)
		}
		if (otherDetails == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			otherDetails.writeToParcel(parcel, flags)
		}
		if (currentLocation == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			currentLocation.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<EndRideVehicle> {
		override fun createFromParcel(parcel: Parcel): EndRideVehicle {
			return EndRideVehicle(parcel)
		}

		override fun newArray(size: Int): Array<EndRideVehicle?> {
			return arrayOfNulls(size)
		}
	}
}

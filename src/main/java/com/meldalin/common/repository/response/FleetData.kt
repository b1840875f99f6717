/*
 * Holds one fleet record that Moshi decodes from the JSON keys named in each @Json annotation, and
 * lets it travel through an Android Parcel. writeToParcel writes the fields in a fixed order.
 * CREATOR.createFromParcel reads them back in that same order and passes them by position to the
 * constructor, so the two sequences must stay aligned or values shift into the wrong properties.
 * The optional coordinate is framed by an int marker so that a null round-trips as null.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class FleetData(

	@Json(name = "code")
	val code: String? = null,

	@Json(name = "coordinate")
	val coordinate: Coordinates? = null,

	@Json(name = "address")
	val address: String? = null,

	@Json(name = "alert_email")
	val alertEmail: String? = null,

	@Json(name = "created_at")
	val createdAt: String? = null,

	@Json(name = "billing_plan_uuid")
	val billingPlanUuid: String? = null,

	@Json(name = "deleted_by_user")
	val deletedByUser: String? = null,

	@Json(name = "type")
	val type: String? = null,

	@Json(name = "uuid")
	val uuid: String? = null,

	@Json(name = "updated_by_user")
	val updatedByUser: String? = null,

	@Json(name = "deleted_at")
	val deletedAt: String? = null,

	@Json(name = "created_by_user")
	val createdByUser: String? = null,

	@Json(name = "support_email")
	val supportEmail: String? = null,

	@Json(name = "updated_at")
	val updatedAt: String? = null,

	@Json(name = "name")
	val name: String? = null,

	@Json(name = "status")
	val status: String? = null
) : Parcelable {

	/**
	 * Writes code first, then the coordinate block, then the fourteen remaining strings. Adding or
	 * reordering a property needs the same change in createFromParcel.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(code)
		// 0/1 marker for a missing or present coordinate
		if (coordinate == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// Coordinates writes its own data right after the marker, so the reader must call
			// Coordinates.CREATOR at exactly this position.
			coordinate.writeToParcel(parcel, flags)
		}
		parcel.writeString(address)
		parcel.writeString(alertEmail)
		parcel.writeString(createdAt)
		parcel.writeString(billingPlanUuid)
		parcel.writeString(deletedByUser)
		parcel.writeString(type)
		parcel.writeString(uuid)
		parcel.writeString(updatedByUser)
		parcel.writeString(deletedAt)
		parcel.writeString(createdByUser)
		parcel.writeString(supportEmail)
		parcel.writeString(updatedAt)
		parcel.writeString(name)
		parcel.writeString(status)
	}

	/**
	 * 0 means the parcel carries no file descriptors.
	 */
	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<FleetData> {
		override fun createFromParcel(parcel: Parcel): FleetData {
			// Arguments follow constructor order: a readString for code, a marker plus Coordinates
			// for coordinate, then one readString per remaining property.
			return FleetData(
				parcel.readString(),
				if (parcel.readInt() == 0) null else Coordinates.CREATOR.createFromParcel(parcel),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<FleetData?> {
			return arrayOfNulls(size)
		}
	}
}

/*
 * Holds a zone decoded from JSON by Moshi, with position, labels, audit fields and timestamps,
 * plus a local markerType that has no JSON name. The object is passed through a Parcel:
 * writeToParcel writes the fields in constructor order, and CREATOR reads them back in exactly
 * that order. Any reordering or added field must change both sides together.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class CustomZonesItem(

	@Json(name="distance") val distance: Double? = null,
	@Json(name="coordinates") val coordinates: Coordinates? = null,
	@Json(name="icon") val icon: String? = null,
	@Json(name="description") val description: String? = null,
	@Json(name="created_at") val createdAt: Int? = null,
	@Json(name="deleted_by_user") val deletedByUser: String? = null,
	@Json(name="label") val label: String? = null,
	@Json(name="uuid") val uuid: String? = null,
	@Json(name="deleted_at") val deletedAt: String? = null,
	@Json(name="updated_by_user") val updatedByUser: String? = null,
	@Json(name="created_by_user") val createdByUser: String? = null,
	@Json(name="updated_at") val updatedAt: Int? = null,
	@Json(name="fleet_uuid") val fleetUuid: String? = null,
	@Json(name="offer_uuid") val offerUuid: String? = null,
	var markerType: String? = ""
):Parcelable {

	companion object {

		@JvmField
		val CREATOR: Parcelable.Creator<CustomZonesItem> =
			object : Parcelable.Creator<CustomZonesItem> {
				// Each nullable number or object is read as a 0/1 flag, then the value only when
				// the flag is 1. Reading the value after a 0 would shift every later field.
				override fun createFromParcel(source: Parcel): CustomZonesItem = CustomZonesItem(
					if (source.readInt() == 0) null else source.readDouble(),
					if (source.readInt() == 0) null else Coordinates.CREATOR.createFromParcel(source),
					source.readString(),
					source.readString(),
					if (source.readInt() == 0) null else source.readInt(),
					source.readString(),
					source.readString(),
					source.readString(),
					source.readString(),
					source.readString(),
					source.readString(),
					if (source.readInt() == 0) null else source.readInt(),
					source.readString(),
					source.readString(),
					source.readString()
				)
				override fun newArray(size: Int): Array<CustomZonesItem?> = arrayOfNulls(size)
			}
	}

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		// Nullable non-string values are written as a presence flag followed by the value
		if (distance == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeDouble(distance)
		}
		if (coordinates == null) {
			writeInt(0)
		} else {
			writeInt(1)
			// Passes the same dest and flags so the coordinate fields follow the flag directly, as
			// the reader expects.
			coordinates.writeToParcel(dest, flags)
		}
		writeString(icon)
		writeString(description)
		if (createdAt == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(createdAt)
		}
		writeString(deletedByUser)
		writeString(label)
		writeString(uuid)
		writeString(deletedAt)
		writeString(updatedByUser)
		writeString(createdByUser)
		if (updatedAt == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(updatedAt)
		}
		writeString(fleetUuid)
		writeString(offerUuid)
		// markerType is written last to match the final readString. A null markerType comes back
		// as null, not as the "" default.
		writeString(markerType)
	}
}

/*
 * Holds one offer record as Moshi parses it from JSON, using the field names given in the @Json
 * annotations, and lets it pass through an Android Parcel. writeToParcel writes the fields in
 * declaration order, and CREATOR.createFromParcel reads them back in that same order, so the two
 * must always change together. The nullable Long fields and Coordinates are each preceded by an
 * int marker, 0 for null and 1 for present, because a Parcel long cannot hold null. Strings need
 * no marker, since Parcel's writeString and readString carry null themselves.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class OffersItem(

	@Json(name="uuid")
	val uuid: String? = null,

	@Json(name="fleet_uuid")
	val fleetUuid: String? = null,

	@Json(name="title")
	val title: String? = null,

	@Json(name="body")
	val body: String? = null,

	@Json(name="coordinates")
	val coordinates: Coordinates? = null,

	@Json(name="image_name")
	val imageName: String? = null,

	@Json(name="web_link")
	val webLink: String? = null,

	@Json(name="radius")
	val radius: String? = null,

	@Json(name="start_time")
	val startTime: Long? = null,

	@Json(name="end_time")
	val endTime: Long? = null,

	@Json(name="category")
	val category: String? = null,

	@Json(name="notes")
	val notes: String? = null,

	@Json(name="status")
	val status: String? = null,

	@Json(name="created_at")
	val createdAt: Long? = null,

	@Json(name="created_by_user")
	val createdByUser: String? = null,

	@Json(name="updated_at")
	val updatedAt: Long? = null,

	@Json(name="updated_by_user")
	val updatedByUser: String? = null,

	@Json(name="deleted_at")
	val deletedAt: String? = null,

	@Json(name="deleted_by_user")
	val deletedByUser: String? = null
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
		writeString(uuid)
		writeString(fleetUuid)
		writeString(title)
		writeString(body)
		// A 0 marker means null and nothing follows it; a 1 means the coordinates' own fields
		// follow, and createFromParcel reads them back through Coordinates.CREATOR.
		if (coordinates == null) {
			writeInt(0)
		} else {
			writeInt(1)
			coordinates.writeToParcel(this, flags)
		}
		writeString(imageName)
		writeString(webLink)
		writeString(radius)
		// Each nullable Long uses the same marker: a null startTime writes only 0, while a value
		// of 1700 writes 1 and then 1700.
		if (startTime == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeLong(startTime)
		}
		if (endTime == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeLong(endTime)
		}
		writeString(category)
		writeString(notes)
		writeString(status)
		if (createdAt == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeLong(createdAt)
		}
		writeString(createdByUser)
		if (updatedAt == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeLong(updatedAt)
		}
		writeString(updatedByUser)
		writeString(deletedAt)
		writeString(deletedByUser)
	}

	/**
	 * Naming the companion CREATOR produces the static CREATOR field that Android looks up by name
	 * when unparcelling this class.
	 */
	companion object CREATOR : Parcelable.Creator<OffersItem> {
		override fun createFromParcel(parcel: Parcel): OffersItem = with(parcel) {
			// The arguments are positional and must follow the write order exactly; one misplaced
			// read shifts every read after it and corrupts the remaining fields.
			OffersItem(
					readString(),
					readString(),
					readString(),
					readString(),
					if (readInt() == 0) null else Coordinates.CREATOR.createFromParcel(this),
					readString(),
					readString(),
					readString(),
					if (readInt() == 0) null else readLong(),
					if (readInt() == 0) null else readLong(),
					readString(),
					readString(),
					readString(),
					if (readInt() == 0) null else readLong(),
					readString(),
					if (readInt() == 0) null else readLong(),
					readString(),
					readString(),
					readString()
			)
		}

		override fun newArray(size: Int): Array<OffersItem?> {
			return arrayOfNulls(size)
		}
	}


}

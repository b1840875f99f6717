/*
 * Holds one banner entry that Moshi fills from the JSON keys in the @Json annotations, and lets it
 * cross Android Parcels. writeToParcel and CREATOR.createFromParcel must handle the fields in the
 * same order and format.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class BannersItem(

	@Json(name="image_url")
	val imageName: String? = null,

	@Json(name="last_updated_at")
	val lastUpdatedAt: Int? = null,

	@Json(name="description")
	var description: String? = null,

	@Json(name="title")
	var title: String? = null,

	@Json(name="info_link")
	val infoLink: String? = null,

	@Json(name="info_title")
	val infoTitle: String? = null,

	@Json(name="uuid")
	val uuid: String? = null,

	val bannerIndex:Int = 99999
): Parcelable {

	override fun describeContents() = 0

	/**
	 * Writes all eight fields in constructor order. The nullable Int takes two ints when present
	 * and one when absent, so the reader must check the flag first.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		with(dest) {
			writeString(imageName)
			// presence flag, then the value when present
			if (lastUpdatedAt == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(lastUpdatedAt)
			}
			writeString(description)
			writeString(title)
			writeString(infoLink)
			writeString(infoTitle)
			writeString(uuid)
			writeInt(bannerIndex)
		}

	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<BannersItem> {
			// Reads the fields back in write order. A flag of 0 gives null without reading another
			// int, which keeps the later fields aligned.
			override fun createFromParcel(parcel: Parcel) = BannersItem(
					parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readInt(),
					)

			override fun newArray(size: Int) = arrayOfNulls<BannersItem>(size)
		}
	}
}

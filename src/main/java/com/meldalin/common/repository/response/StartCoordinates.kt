package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class StartCoordinates(
	@Json(name = "type")
	val type: String? = null,
	@Json(name = "coordinates")
	val coordinates: List<Double?>? = null,
) : Parcelable {
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		if (parcel.readInt() == 0) null else {
			val size = parcel.readInt()
			val it = ArrayList<Double?>(size)
			for (i in 0 until size) {
				it.add(if (parcel.readInt() == 0) null else parcel.readDouble())
			}
			it
		}
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(type)
		if (coordinates == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(coordinates.size)
			coordinates.forEach {
				if (it == null) parcel.writeInt(0) else {
					parcel.writeInt(1)
					parcel.writeDouble(it)
				}
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<StartCoordinates> {
		override fun createFromParcel(parcel: Parcel): StartCoordinates {
			return StartCoordinates(parcel)
		}

		override fun newArray(size: Int): Array<StartCoordinates?> {
			return arrayOfNulls(size)
		}
	}
}

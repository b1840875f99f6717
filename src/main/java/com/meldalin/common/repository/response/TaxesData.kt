/*
 * Maps a JSON tax entry (a name and an optional percentage) and makes it parcelable. The
 * percentage is written as a 0/1 flag and then the double, and the constructor reads it back in
 * that order.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class TaxesData(

	@Json(name="name")
	val name: String? = null,

	@Json(name="percentage")
	val percentage: Double? = null
) :Parcelable{
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readInt().let { if (it == 0) null else parcel.readDouble() }
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(name)
		// A null percentage writes only 0. A percentage of 7.5 writes 1 and then 7.5.
		if(percentage == null)
			parcel.writeInt(0)
		else{
			parcel.writeInt(1)
			parcel.writeDouble(percentage)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<TaxesData> {
		override fun createFromParcel(parcel: Parcel): TaxesData {
			return TaxesData(parcel)
		}

		override fun newArray(size: Int): Array<TaxesData?> {
			return arrayOfNulls(size)
		}
	}

}

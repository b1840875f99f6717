/*
 * Holds a validation flag and nested ValidationErrors from a JSON response, and parcels them with
 * an int marker before each value (0 for null, 1 for present). The flag is written first and the
 * errors second, and CREATOR must read them in that same order.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Errors(

	@Json(name="validation_flag")
	val validationFlag: Boolean? = null,

	@Json(name="validation_errors")
	val validationErrors: ValidationErrors? = null
) : Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (validationFlag == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if(validationFlag) 1 else 0 )
		}
		if (validationErrors == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The nested object writes its own fields right after the marker, and the read side
			// hands the rest of the parcel to ValidationErrors.CREATOR.
			validationErrors.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents() = 0

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<Errors> {
			override fun createFromParcel(parcel: Parcel): Errors {
				val validationFlag = if(parcel.readInt() == 0) null else parcel.readInt() != 0
				val validationErrors = if(parcel.readInt() == 0) null else ValidationErrors.CREATOR.createFromParcel(parcel)
				return Errors(validationFlag, validationErrors)
			}

			override fun newArray(size: Int): Array<Errors?> {
				return arrayOfNulls(size)
			}
		}
	}
}

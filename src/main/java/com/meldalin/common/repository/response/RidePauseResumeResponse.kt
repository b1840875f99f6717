/*
 * Holds the uuid and status from a ride pause or resume reply, mapped from JSON by Moshi, and lets
 * the pair pass through an Android Parcel with both fields written and read in one fixed order.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class RidePauseResumeResponse (

	@Json(name = "uuid") val uuid : String? = null,
	@Json(name = "status") val status : String? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(uuid)
		parcel.writeString(status)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<RidePauseResumeResponse> {
		override fun createFromParcel(parcel: Parcel): RidePauseResumeResponse {
			// Reads uuid first and then status, matching the order writeToParcel used; reading
			// them the other way round would swap the two values.
			return RidePauseResumeResponse(
				parcel.readString(),
				parcel.readString())
		}

		override fun newArray(size: Int): Array<RidePauseResumeResponse?> {
			return arrayOfNulls(size)
		}
	}

}

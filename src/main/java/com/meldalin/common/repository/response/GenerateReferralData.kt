/*
 * Carries the optional referral object from a JSON response and parcels it as an int marker, 0 for
 * null and 1 for present, followed by the referral's own data.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class GenerateReferralData(

	@Json(name = "referral")
	val referral: Referral? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// 0/1 marker for a missing or present referral
		if (referral == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			referral.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<GenerateReferralData> {
		override fun createFromParcel(parcel: Parcel): GenerateReferralData {
			// Reading the marker first keeps the parcel position aligned, and Referral.CREATOR is
			// called only when the marker is non-zero, mirroring writeToParcel.
			return GenerateReferralData(if (parcel.readInt() == 0) null else Referral.CREATOR.createFromParcel(parcel))
		}

		override fun newArray(size: Int): Array<GenerateReferralData?> {
			return arrayOfNulls(size)
		}
	}
}

/*
 * Wraps the ride payment-check result under the JSON key "ride" and parcels it by handing all the
 * work to RideCheckPaymentResponse, writing no flag or data of its own.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class RideCheckPaymentData(

    @Json(name = "ride")
    val ride: RideCheckPaymentResponse = RideCheckPaymentResponse()

) : Parcelable {

    companion object {
		@JvmField
        val CREATOR: Parcelable.Creator<RideCheckPaymentData> = object : Parcelable.Creator<RideCheckPaymentData> {
            override fun createFromParcel(source: Parcel): RideCheckPaymentData
            {
				// No null flag is read here, since ride is non-null and writeToParcel always
				// writes it in full.
				return RideCheckPaymentData(
                RideCheckPaymentResponse.CREATOR.createFromParcel(source),
				)
			}
            override fun newArray(size: Int): Array<RideCheckPaymentData?> = arrayOfNulls<RideCheckPaymentData>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		ride.writeToParcel(this, flags)
	
	}
}

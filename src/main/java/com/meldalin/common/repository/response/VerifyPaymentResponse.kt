/*
 * Wraps the single is_verified flag from a payment check and parcels it as one or two ints, so
 * null stays distinct from false: null gives 0, true gives 1,1 and false gives 1,0.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * The value defaults to false when built without an argument, but createFromParcel passes null
 * when the flag is 0.
 */
data class VerifyPaymentResponse(@Json(name = "is_verified") val is_verified: Boolean? = false) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (is_verified == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_verified) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<VerifyPaymentResponse> {
        override fun createFromParcel(parcel: Parcel): VerifyPaymentResponse {
            return VerifyPaymentResponse(if (parcel.readInt() == 0) null else parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<VerifyPaymentResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VerifyPaymentResponse> = VerifyPaymentResponse.Creator()
    }
}

/*
 * Carries a payment intent id with optional coordinates, read by Moshi and passed through a
 * Parcel. Each Double is preceded by a presence flag, so a null value survives the round trip.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class VerifyPayment(
    @Json(name = "payment_intent_id") val paymentIntentId:String? = null,
    @Json(name = "latitude") var latitude:Double? = null,
    @Json(name = "longitude") var longitude:Double? = null,

    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentIntentId)
        // The double is written only when present, so a null latitude yields just a 0, and the
        // reader must skip readDouble when it sees that 0.
        parcel.writeInt(if (latitude == null) 0 else 1)
        latitude?.let { parcel.writeDouble(it) }
        parcel.writeInt(if (longitude == null) 0 else 1)
        longitude?.let { parcel.writeDouble(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<VerifyPayment> {
        override fun createFromParcel(parcel: Parcel): VerifyPayment {
            // This reads in write order: the string, then the latitude flag and value, then the
            // longitude flag and value.
            return VerifyPayment(
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
            )
        }

        override fun newArray(size: Int): Array<VerifyPayment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VerifyPayment> = VerifyPayment.Creator()
    }
}

/*
 * Carries the payment-check result for a ride, parsed from JSON by Moshi, and parcels it so that
 * writeToParcel and createFromParcel walk the same order: promoApplied as an int, then four
 * strings, then nextAction behind a 0/1 presence flag.
 */
package com.meldalin.common.repository.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * The constructor default for promoApplied is -1, and because it is non-null it is parcelled as a
 * plain int with no flag.
 */
data class RideCheckPaymentResponse(

    @Json(name = "promo_applied")
    val promoApplied: Int = -1,

    @Json(name = "uuid")
    val uuid: String? = null,

    @Json(name = "intent_id")
    val intentId: String? = null,

    @Json(name = "token")
    val token: String? = null,

    @Json(name = "status")
    val status: String? = null,

    @Json(name = "next_action")
    val nextAction: NextAction? = null,

) : Parcelable {

    companion object {
		@JvmField
        val CREATOR: Parcelable.Creator<RideCheckPaymentResponse> = object : Parcelable.Creator<RideCheckPaymentResponse> {
            override fun createFromParcel(source: Parcel): RideCheckPaymentResponse
            {
				return RideCheckPaymentResponse(
                source.readInt(),
				source.readString(),
				source.readString(),
				source.readString(),
				source.readString(),
				source.readInt().let{ if(it == 0) null else parcelableCreator<NextAction>().createFromParcel(source) },
				)
			}
            override fun newArray(size: Int): Array<RideCheckPaymentResponse?> = arrayOfNulls<RideCheckPaymentResponse>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeInt(promoApplied)
		writeString(uuid)
		writeString(intentId)
		writeString(token)
		writeString(status)
		
		// A null nextAction writes just 0; otherwise 1 comes before its own parcel data, which the
		// reader decodes through parcelableCreator.
		if (nextAction == null) writeInt(0)
		else {
			writeInt(1)
			nextAction.writeToParcel(this, flags)
		}
	
	}
}

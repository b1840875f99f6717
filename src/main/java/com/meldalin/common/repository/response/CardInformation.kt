/*
 * Holds card details that Moshi decodes from snake_case JSON keys, and lets them travel between
 * Android components inside a Parcel. Every field is a nullable String that defaults to null, so
 * keys missing from the JSON decode without error. writeToParcel and Creator.createFromParcel must
 * handle all ten fields in the same order, because a Parcel stores values by position, not by
 * name.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class CardInformation(
    @Json(name = "expiry_month") val expiryMonth: String? = null,
    @Json(name = "country") val country: String? = null,
    @Json(name = "token_id") val tokenId: String? = null,
    @Json(name = "fingerprint") val fingerprint: String? = null,
    @Json(name = "masked_card_number") val maskedCardNumber: String? = null,
    @Json(name = "cardholder_name") val cardholderName: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "expiry_year") val expiryYear: String? = null,
    @Json(name = "issuer") val issuer: String? = null,
    @Json(name = "network") val network: String? = null
) : Parcelable {

    /**
     * Writes the fields in constructor order. writeString also accepts null, and readString later
     * returns it as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(expiryMonth)
        parcel.writeString(country)
        parcel.writeString(tokenId)
        parcel.writeString(fingerprint)
        parcel.writeString(maskedCardNumber)
        parcel.writeString(cardholderName)
        parcel.writeString(type)
        parcel.writeString(expiryYear)
        parcel.writeString(issuer)
        parcel.writeString(network)
    }

    /**
     * Zero means the parcelled contents include no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CardInformation> {
        override fun createFromParcel(parcel: Parcel): CardInformation {
            // Arguments are positional, so each readString call must line up with its matching
            // writeString above. Reordering either side silently swaps field values.
            return CardInformation(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CardInformation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which is where Android's unparceling
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CardInformation> = Creator()
    }
}

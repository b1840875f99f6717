/*
 * Holds one card record decoded by Moshi from the JSON keys in the @Json annotations, and carries
 * it between Android components as a Parcelable. The Parcel constructor and writeToParcel mirror
 * each other field for field, so the read order must match the write order exactly, and adding or
 * moving a field means changing both. Nullable Ints and the nested Customer go through a presence
 * flag, while Strings rely on Parcel's own null handling. The platform uses the CREATOR companion
 * to rebuild instances.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class CKOCardData(
    @Json(name = "id") val id: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "expiry_month") val expiryMonth: Int? = null,
    @Json(name = "expiry_year") val expiryYear: Int? = null,
    @Json(name = "scheme") val scheme: String? = null,
    @Json(name = "last4") val last4: String? = null,
    @Json(name = "bin") val bin: String? = null,
    @Json(name = "card_type") val cardType: String? = null,
    @Json(name = "card_category") val cardCategory: String? = null,
    @Json(name = "issuer") val issuer: String? = null,
    @Json(name = "issuer_country") val issuerCountry: String? = null,
    @Json(name = "product_id") val productId: String? = null,
    @Json(name = "product_type") val productType: String? = null,
    @Json(name = "fingerprint") val fingerprint: String? = null,
    @Json(name = "customer") val customer: Customer? = null
) : Parcelable {
    /**
     * Arguments are evaluated left to right, so each flag read runs before the value it guards:
     * for expiryMonth 12 the parcel holds 1 then 12. Any nonzero flag is taken as present.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) Customer.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        // Nullable non-string values are preceded by a presence flag (0 = null, 1 = present)
        if (expiryMonth == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(expiryMonth)
        }
        if (expiryYear == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(expiryYear)
        }
        parcel.writeString(scheme)
        parcel.writeString(last4)
        parcel.writeString(bin)
        parcel.writeString(cardType)
        parcel.writeString(cardCategory)
        parcel.writeString(issuer)
        parcel.writeString(issuerCountry)
        parcel.writeString(productId)
        parcel.writeString(productType)
        parcel.writeString(fingerprint)
        // Customer's fields are written inline by its own writeToParcel, so the constructor hands
        // the same parcel to Customer.CREATOR at this exact point in the stream.
        if (customer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            customer.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CKOCardData> {
        override fun createFromParcel(parcel: Parcel): CKOCardData {
            return CKOCardData(parcel)
        }

        override fun newArray(size: Int): Array<CKOCardData?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * A purchased promo decoded from JSON, with a local selection flag, parceled field by field.
 * Strings go through writeString, which keeps null as null. Each nullable number is written as a
 * presence int, followed by its value only when that value exists. The Parcel constructor reads
 * the same sequence back, so the write side and the read side must change together.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class PurchasedPromosItem(
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "promo_code") val promoCode: String? = null,
    @Json(name = "rider_promo_uuid") val ridePromoUUID: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "promo_price") val promoPrice: Double? = null,
    @Json(name = "expires_on") val expiresOn: Long? = null,
    @Json(name = "end_timestamp") val endTimestamp: Long? = null,
    @Json(name = "max_used") val maxUsed: Int? = null,
    @Json(name = "is_used") val isUsed: Int? = null,
    var isSelected: Boolean = false
) : Parcelable {
    /**
     * Each if reads the presence int first: 0 gives null and leaves the value unread, so the next
     * readInt lands on the following field's flag. Example: promoPrice null and expiresOn 1700
     * produce the int 0, then the int 1, then the long 1700.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(promoCode)
        parcel.writeString(ridePromoUUID)
        parcel.writeString(name)
        parcel.writeString(description)
        // The val is smart-cast to a non-null Double in the else branch, which lets writeDouble
        // take it.
        if (promoPrice == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(promoPrice)
        }
        if (expiresOn == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(expiresOn)
        }
        if (endTimestamp == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(endTimestamp)
        }
        if (maxUsed == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(maxUsed)
        }
        if (isUsed == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(isUsed)
        }
        // isSelected is written last as 1 or 0, to match the constructor's final readInt() != 0.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PurchasedPromosItem> {
        override fun createFromParcel(parcel: Parcel): PurchasedPromosItem {
            return PurchasedPromosItem(parcel)
        }

        override fun newArray(size: Int): Array<PurchasedPromosItem?> {
            return arrayOfNulls(size)
        }
    }
}

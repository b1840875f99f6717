/*
 * Describes a card payment entry as a currency string plus optional nested channel properties and
 * card information, decoded by Moshi and passed around as a Parcelable. Writing emits the currency
 * first, then each nested object behind its own flag, and the Parcel constructor reads them back
 * in that same order.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Card(@Json(name = "currency") val currency: String? = null,
                @Json(name = "channel_properties") val channelProperties: ChannelProperties? = null,
                @Json(name = "card_information") val cardInformation: CardInformation? = null) : Parcelable {
    /**
     * The two flag checks are written as == 0 and != 0 but behave alike: zero gives null, and any
     * other value reads the nested object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else ChannelProperties.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) CardInformation.CREATOR.createFromParcel(parcel) else null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency)
        // Nested objects are preceded by a presence flag (0 = null, 1 = present)
        if (channelProperties == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            channelProperties.writeToParcel(parcel, flags)
        }
        if (cardInformation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cardInformation.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Card> {
        override fun createFromParcel(parcel: Parcel): Card {
            return Card(parcel)
        }

        override fun newArray(size: Int): Array<Card?> {
            return arrayOfNulls(size)
        }
    }
}

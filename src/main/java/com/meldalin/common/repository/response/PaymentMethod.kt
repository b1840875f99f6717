/*
 * Holds a saved payment card as Moshi decodes it from JSON, including a Stripe CardBrand, and
 * makes it Parcelable so it can be passed between Android components. writeToParcel emits the
 * twelve properties in constructor order, and createFromParcel reads them back in that same order,
 * so adding or moving a property means changing both. Strings go through writeString and
 * readString, which carry null themselves, while the nullable numbers, the brand and
 * is_show_process get a leading 0/1 presence flag.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.stripe.android.model.CardBrand

data class PaymentMethod(
    @Json(name = "id")
    var id: String? = "",
    @Json(name = "last4")
    var last4: String? = "",
    @Json(name = "live_mode")
    var liveMode: Boolean = true,
    @Json(name = "customer_id")
    var customerId: String? = "",
    @Json(name = "card_brand")
    var cardBrand: CardBrand? = null,
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "expiry_month")
    val expiryMonth: Int? = null,
    @Json(name = "expiry_year")
    val expiryYear: Int? = null,
    @Json(name = "bin")
    val bin: String? = null,
    @Json(name = "scheme")
    val scheme: String? = null,
    @Json(name = "is_show_process")
    var is_show_process: Boolean? = false,
    @Json(name = "token_id")
    var token_id: String? = ""

) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PaymentMethod> {
        override fun createFromParcel(parcel: Parcel): PaymentMethod {
            return PaymentMethod(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else CardBrand.valueOf(parcel.readString()!!),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PaymentMethod?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(last4)
        // liveMode is non-null, so it is a bare 1 or 0 with no presence flag in front of it.
        parcel.writeInt(if (liveMode) 1 else 0)
        parcel.writeString(customerId)
        // The brand is stored by its enum name and rebuilt with CardBrand.valueOf, so the flag
        // tells the reader whether a name string follows.
        parcel.writeInt(if (cardBrand == null) 0 else 1)
        cardBrand?.name?.let {
            parcel.writeString(it)
        }
        parcel.writeString(type)
        parcel.writeInt(if (expiryMonth == null) 0 else 1)
        expiryMonth?.let { parcel.writeInt(it) }
        parcel.writeInt(if (expiryYear == null) 0 else 1)
        expiryYear?.let { parcel.writeInt(it) }
        parcel.writeString(bin)
        parcel.writeString(scheme)
        // A nullable Boolean takes two ints, a presence flag and then 1 or 0, so false is written
        // as 1, 0 and null as just 0.
        parcel.writeInt(if (is_show_process == null) 0 else 1)
        is_show_process?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeString(token_id)
    }

    override fun describeContents(): Int {
        return 0
    }
}

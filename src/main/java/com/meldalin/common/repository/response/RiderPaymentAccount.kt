/*
 * Response model for a rider's payment account that ties a rider uuid to a payment gateway entry,
 * decoded from JSON via Moshi's @Json names and made Parcelable by hand. writeToParcel emits the
 * four strings first and then four nullable numbers, each preceded by a presence flag.
 * Creator.createFromParcel reads the same sequence back positionally, so field order and read
 * types must stay in step between the two methods. Here created_at and updated_at are Ints.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class RiderPaymentAccount(
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "rider_uuid") val riderUuid: String? = null,
    @Json(name = "payment_gateway_uuid") val paymentGatewayUuid: String? = null,
    @Json(name = "gateway_customer_id") val gatewayCustomerId: String? = null,
    @Json(name = "wallet_balance") val walletBalance: Double? = null,
    @Json(name = "deposit") val deposit: Double? = null,
    @Json(name = "created_at") val createdAt: Int? = null,
    @Json(name = "updated_at") val updatedAt: Int? = null,
): Parcelable {

    /**
     * Any reordering here must be repeated in createFromParcel, because the reader has no field
     * names to go by, only positions.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(riderUuid)
        parcel.writeString(paymentGatewayUuid)
        parcel.writeString(gatewayCustomerId)
        // Nullable numbers are preceded by a 0/1 flag telling whether a value follows
        if (walletBalance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(walletBalance)
        }
        // The flag is always an Int even when the value that follows is a Double, so the reader
        // must call readInt for the flag and readDouble for the value.
        if (deposit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(deposit)
        }
        if (createdAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(createdAt)
        }
        if (updatedAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(updatedAt)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RiderPaymentAccount> {
        /**
         * Example: walletBalance = 12.5 and deposit = null were written as 1, 12.5, 0; the reader
         * gets flag 1 and then 12.5, then flag 0 with no value, and then reads the createdAt flag
         * next.
         */
        override fun createFromParcel(parcel: Parcel): RiderPaymentAccount {
            return RiderPaymentAccount(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RiderPaymentAccount?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * CREATOR must be a static field with exactly this name for the framework to find the
         * Creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RiderPaymentAccount> = Creator()
    }

}

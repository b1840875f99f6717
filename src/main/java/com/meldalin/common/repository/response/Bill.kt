/*
 * Holds one bill record whose JSON keys are mapped by Moshi's @Json names, and lets it be passed
 * between Android components as a Parcelable. writeToParcel writes the five strings first, then
 * each nullable Double as an int flag (0 for null, or 1 followed by the value), then createdAt,
 * then parkingFees in the same flagged form. createFromParcel must read the values in exactly that
 * order, because a Parcel stores no field names. totalRideCost sums the on-ride and on-pause
 * amounts and counts a missing one as zero.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Bill(
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "invoice_number") val invoiceNumber: String? = null,
    @Json(name = "ride_uuid") val rideUuid: String? = null,
    @Json(name = "rider_uuid") val riderUuid: String? = null,
    @Json(name = "bill_plan_uuid") val billPlanUuid: String? = null,
    @Json(name = "on_ride_amount") val onRideAmount: Double? = null,
    @Json(name = "on_pause_amount") val onPauseAmount: Double? = null,
    @Json(name = "discount_amount") val discountAmount: Double? = 0.0,
    @Json(name = "tax_amount") var taxAmount: Double? = null,
    @Json(name = "total_amount") val totalAmount: Double? = null,
    @Json(name = "created_at") val createdAt: String? = null,
    @Json(name = "parking_fees") val parkingFees: Double? = null
) : Parcelable {
    /**
     * Example: onRideAmount 3.5 and onPauseAmount null give 3.5 + 0.0 = 3.5. Discount, tax,
     * parking fees and totalAmount are not part of this sum.
     */
    fun totalRideCost(): Double {
        return (onRideAmount ?: 0.0) + (onPauseAmount ?: 0.0);
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(invoiceNumber)
        parcel.writeString(rideUuid)
        parcel.writeString(riderUuid)
        parcel.writeString(billPlanUuid)
        // The flag lets a null value survive the round trip, since writeDouble cannot carry null.
        // createFromParcel reads this int to decide whether a double follows it.
        if (onRideAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(onRideAmount!!)
        }
        if (onPauseAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(onPauseAmount!!)
        }
        if (discountAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(discountAmount!!)
        }
        if (taxAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(taxAmount!!)
        }
        if (totalAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(totalAmount!!)
        }
        // createdAt sits between totalAmount and parkingFees here to match the argument order in
        // createFromParcel. Moving it on only one side would shift every read that comes after it.
        parcel.writeString(createdAt)
        if (parkingFees == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(parkingFees)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Bill> {
        /**
         * The arguments fill the constructor parameters by position, so this list, writeToParcel
         * and the property declarations must stay in step.
         */
        override fun createFromParcel(parcel: Parcel): Bill {
            return Bill(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<Bill?> {
            return arrayOfNulls(size)
        }
    }
}

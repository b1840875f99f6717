/*
 * Holds a billing plan's pricing, wallet, reservation, pre-auth and tax settings, decoded from
 * JSON through the Moshi @Json key names and passed between Android components as a Parcelable.
 * writeToParcel writes the fields in declaration order, and CREATOR.createFromParcel reads them
 * back in that same order. Each nullable number and nested object is preceded by an int flag: 0
 * means null and 1 means a value follows. Strings are written without a flag. Adding, removing or
 * reordering a field means changing both methods the same way, or every later read will be
 * misaligned.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Every property is nullable and has a default. The amount fields up to minTopupAmount default to
 * 0.0 or 0, while the later flags and amounts default to null, so a null check only detects a
 * missing value for the later group.
 */
data class BillingPlan(
    @Json(name = "uuid")  val uuid: String? = null,
    @Json(name = "payment_gateway_uuid")  val paymentGatewayUUID: String? = null,
    @Json(name = "name")  val name: String? = null,
    @Json(name = "description")  val description: String? = null,
    @Json(name = "title")  val title: String? = null,
    @Json(name = "deposit_amount")  val depositAmount: Double? = 0.0,
    @Json(name = "min_wallet_amount_required")  val minWalletAmountRequired: Double? = 0.0,
    @Json(name = "max_reservation_duration")  val maxReservationDuration: Double? = 0.0,
    @Json(name = "is_reservation_allowed")  val isReservationAllowed: Int? = 0,
    @Json(name = "max_reservation_amount")  val maxReservationAmount: Double? = 0.0,
    @Json(name = "max_topup_amount")  val maxTopupAmount: Double? = 0.0,
    @Json(name = "min_topup_amount")  val minTopupAmount: Double? = 0.0,
    @Json(name = "active_ride_calc_data")  val activeRideCalcData: ActiveRideCalcData? = null,
    @Json(name = "is_different_fee_for_pause")  val isDifferentFeeForPause: Int? = null,
    @Json(name = "pause_ride_calc_data")  val pauseRideCalcData: PauseRideCalcData? = null,
    @Json(name = "max_billing_amount")  val maxBillingAmount: Double? = null,
    @Json(name = "currency_code")  val currencyCode: String? = null,
    @Json(name = "is_tax_inclusive")  val isTaxInclusive: Int? = null,
    @Json(name = "check_balance_if_card_added")  val checkBalanceIfCardAdded: Int? = null,
    @Json(name = "is_payment_method_required")  val isPaymentMethodRequired: Int? = null,
    @Json(name = "is_pre_auth_enabled")  val isPreAuthEnabled: Int? = null,
    @Json(name = "pre_auth_hold_amount")  val preAuthHoldAmount: Double? = null,
    @Json(name = "skip_pre_auth_wallet_amount_required")  val skipPreAuthWalletAmountRequired: Int? = null,
    @Json(name = "taxes")  val taxes: List<TaxesData>? = null,
    @Json(name = "parking_fees")  val parking_fees: Double? = null,
    @Json(name = "status")  val status: String? = null,
    @Json(name = "created_at")  val createdAt: String? = null,
    @Json(name = "updated_at")  val updatedAt: String? = null
) : Parcelable {
    // Computed on each access and not stored or parceled, because it comes from taxes. A null
    // percentage counts as zero, and a null or empty list gives 0.0; for example, percentages 5.0,
    // null and 12.5 sum to 17.5.
    val taxCalculation: Double
        get() = taxes?.sumOf { it.percentage ?: 0.0 } ?: 0.0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BillingPlan> = object : Parcelable.Creator<BillingPlan> {

            // Kotlin evaluates the arguments left to right, so their order is the read order. In
            // each conditional the flag int is consumed first, and the value is read only when the
            // flag is nonzero, mirroring the flag-then-value layout of writeToParcel.
            override fun createFromParcel(source: Parcel): BillingPlan = BillingPlan(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readDouble(),
                if (source.readInt() == 0) null else source.readDouble(),
                if (source.readInt() == 0) null else source.readDouble(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readDouble(),
                if (source.readInt() == 0) null else source.readDouble(),
                if (source.readInt() == 0) null else source.readDouble(),
                if (source.readInt() == 0) null else ActiveRideCalcData.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else PauseRideCalcData.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else source.readDouble(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readDouble(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else  ArrayList<TaxesData>().apply {
                    // The count is the taxes.size written after the presence flag. A flag of 1
                    // with a count of 0 produces an empty list, which stays distinct from a null
                    // list.
                    val count = source.readInt()
                    for (i in 0 until count) {
                        // Each element is decoded inline by TaxesData.CREATOR, so the elements
                        // must be read in sequence with nothing between them.
                        add(TaxesData.CREATOR.createFromParcel(source))
                    }
                },
                if (source.readInt() == 0) null else source.readDouble(),
                source.readString(), source.readString(),
                source.readString()
            )

            // Returns an array of nulls for the Parcelable framework to fill.
            override fun newArray(size: Int): Array<BillingPlan?> = arrayOfNulls(size)
        }
    }

    // Zero declares that no special objects, such as file descriptors, are in the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // with(dest) sends every unqualified write call to dest. Because the block ends with a write
    // call that returns Unit, the method returns Unit.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(uuid)
        writeString(paymentGatewayUUID)
        writeString(name)
        writeString(description)
        writeString(title)
        // The pattern for nullable numbers: for example, a null depositAmount writes only the int
        // 0, while 12.5 writes 1 and then 12.5. Because the property is a val, it smart-casts to
        // non-null in the else branch.
        if (depositAmount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(depositAmount)
        }
        if (minWalletAmountRequired == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(minWalletAmountRequired)
        }
        if (maxReservationDuration == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(maxReservationDuration)
        }
        if (isReservationAllowed == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(isReservationAllowed)
        }
        if (maxReservationAmount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(maxReservationAmount)
        }
        if (maxTopupAmount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(maxTopupAmount)
        }
        if (minTopupAmount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(minTopupAmount)
        }
        if (activeRideCalcData == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The nested object writes its own fields inline after the flag, and
            // ActiveRideCalcData.CREATOR must read back exactly what it writes.
            activeRideCalcData.writeToParcel(this, flags)
        }
        if (isDifferentFeeForPause == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(isDifferentFeeForPause)
        }
        if (pauseRideCalcData == null) {
            writeInt(0)
        } else {
            writeInt(1)
            pauseRideCalcData.writeToParcel(this, flags)
        }
        if (maxBillingAmount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(maxBillingAmount)
        }
        // currencyCode has no presence flag because writeString encodes null itself, and the
        // reader uses readString at the same position.
        writeString(currencyCode)
        if (isTaxInclusive == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(isTaxInclusive)
        }
        if (checkBalanceIfCardAdded == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(checkBalanceIfCardAdded)
        }
        if (isPaymentMethodRequired == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(isPaymentMethodRequired)
        }
        if (isPreAuthEnabled == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(isPreAuthEnabled)
        }
        if (preAuthHoldAmount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(preAuthHoldAmount)
        }
        if (skipPreAuthWalletAmountRequired == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(skipPreAuthWalletAmountRequired)
        }
        // The layout is the flag, then the size, then each element. The reader relies on the size
        // to know how many TaxesData records follow.
        if (taxes == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(taxes.size)
            taxes.forEach { e ->
                e.writeToParcel(this, flags)
            }
        }
        if (parking_fees == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(parking_fees)
        }
        // These three strings must stay last, in this order, to match the final readString calls
        // in createFromParcel.
        writeString(status)
        writeString(createdAt)
        writeString(updatedAt)

    }
}

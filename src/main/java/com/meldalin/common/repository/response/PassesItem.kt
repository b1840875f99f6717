/*
 * Holds one pass as decoded from JSON under the snake_case names in its @Json annotations, and
 * turns that data into a display price, a price for deduction and a description in the device
 * language. Both price methods share calculateTotalTax, which adds up the percentages in the taxes
 * list. The class is also Parcelable so it can be passed between Android components. writeToParcel
 * and Creator.createFromParcel must list the fields in the same order, and each nullable number is
 * sent as a 0/1 presence flag followed by its value only when the flag is 1.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.meldalin.common.extensions.roundDecimal
import com.meldalin.common.utility.Helper
import com.squareup.moshi.Json
import org.json.JSONException
import org.json.JSONObject

data class PassesItem(

    @Json(name = "uuid")
    val uuid:String?=null,

    @Json(name = "id")
    val id:Int?=null,

    @Json(name = "name")
    val name:String?=null,

    @Json(name = "type")
    val type:String?=null,

    @Json(name = "description")
    val description: Any?=null,

    @Json(name = "price")
    val price: Double?=null,

    @Json(name = "currency")
    val currency: String?=null,

    @Json(name = "tax_inclusive")
    val taxInclusive: Int?=null,

    @Json(name = "ride_limit_per_day")
    val rideLimitPerDay: Int?=null,

    @Json(name = "time_limit_per_ride")
    val timeLimitPerRide: Int?=null,

    @Json(name = "popular")
    val popular: Int?=null,

    @Json(name = "is_recurring")
    val isRecurring: Int?=0,

    @Json(name = "status")
    val status: String?=null,

    @Json(name = "subscription_uuid")
    val subscriptionUUID: String?=null,

    @Json(name = "subscription_status")
    val subscriptionStatus: String?=null,

    @Json(name = "created_at")
    val createdAt: Long?=null,

    @Json(name = "created_by")
    val createdBy: String?=null,

    @Json(name = "deleted_at")
    val deletedAt: Long?=null,

    @Json(name = "deleted_by")
    val deletedBy: String?=null,

    @Json(name = "updated_at")
    val updatedAt: Long?=null,

    @Json(name = "updated_by")
    val updatedBy: String?=null,

    @Json(name = "expires_on")
    val expiresOn:Long?=null,

    @Json(name = "rides_taken")
    val ridesTaken:Int?=null,

    @Json(name = "money_saved")
    val moneySaved:Double?=null,

    @Json(name = "rider_pass_uuid")
    val riderPassUUID:String?=null,

    @Json(name = "total_amount")
    val totalAmount:Double?=null,

    @Json(name = "taxes")
    val taxes:List<PassTaxesItem?>?=null

):Parcelable {

    // Returns the rounded plain price when taxInclusive is exactly 0 or there are no taxes;
    // otherwise it adds price × summed percentage / 100. For example, price 10.0 with taxes of 5
    // and 2.5 gives 7.5%, a tax of 0.75 and a total of 10.75 before rounding. A null taxInclusive
    // is not equal to 0, so tax is still added.
    fun calculateRidePassPriceWithTax(): String {
        val priceWithTAX =
            if (taxInclusive == 0 || taxes.isNullOrEmpty())
                roundDecimal(price ?: 0.0).toString()
            else {
                (price ?: 0.0).let {
                    val calTax = calculateTotalTax()
                    // If price is null, tax becomes null and falls back to 0.0, so the result is
                    // the rounded value of 0.0.
                    val tax = price?.times((calTax / 100))
                    roundDecimal(it + (tax ?: 0.0)).toString()
                }
            }
        return priceWithTAX
    }

    // Works the same as calculateRidePassPriceWithTax but ignores taxInclusive, so tax is added
    // whenever the taxes list has at least one entry.
    fun calculateRidePassPriceForDeduction(): String {
        val priceWithTAX =
             if (taxes.isNullOrEmpty())
                roundDecimal(price ?: 0.0).toString()
            else {
                (price ?: 0.0).let {
                    val calTax = calculateTotalTax()
                    val tax = price?.times((calTax / 100))
                    roundDecimal(it + (tax ?: 0.0)).toString()
                }
            }
        return priceWithTAX
    }

    // Percentages are added, not compounded: 5% and 2.5% give 7.5. A null entry or a null
    // percentage adds 0, so a list of only nulls gives 0.0.
    private fun calculateTotalTax(): Double {
        var taxesValue = 0.0
        taxes?.forEach { TaxResponse ->
            taxesValue += TaxResponse?.percentage ?: 0.0
        }
        return taxesValue;
    }

    // Reads description as a JSON object whose keys are language codes, then returns the text for
    // the device language, else the "en" text, else null. For example,
    // {"en":"Unlimited","fr":"Illimité"} gives "Illimité" on a French device and "Unlimited" on a
    // German one.
    fun setRidePassDescription(): String? {
        val des = mutableListOf<RidePassDescription>()
        // description is an untyped value from the JSON decoder. Gson turns it back into JSON text
        // so that JSONObject can walk its keys.
        val source=Gson().toJson(description)
        // Anything that does not parse as a JSON object, including a null description that Gson
        // writes as "null", makes the whole method return null.
        val jsonObject = try { JSONObject(source) } catch (e: JSONException) { return null }
        val keysItr = jsonObject.keys()
        while (keysItr.hasNext()) {
            val key = keysItr.next()
            // A nested object or array is stored as its JSON text, not as a plain string.
            val value: Any = jsonObject.get(key)
            des.add(RidePassDescription(key,value.toString()))
        }
        // Falls back to the English description when none matches the device language
        des.firstOrNull { it.languageType == Helper.getDeviceLocalLanguage() }?.let {
            return it.description
        } ?: kotlin.run {
            return des.firstOrNull { it.languageType == "en" }?.description
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PassesItem> = Creator()
    }

    class Creator : Parcelable.Creator<PassesItem> {
        override fun createFromParcel(parcel: Parcel): PassesItem {
            // Each argument is read in the constructor's parameter order, which matches the write
            // order in writeToParcel. Every readInt().takeIf call reads the presence flag first
            // and reads the value only when the flag is non-zero. Adding, removing or reordering a
            // field in one method without the other shifts every later read.
            return PassesItem(
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(PassesItem::class.java.classLoader),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                parcel.readInt().takeIf { it != 0 }?.let {
                    // The list size is read right after the list flag. Each element then has its
                    // own flag, so null entries come back as null in the same positions.
                    MutableList(parcel.readInt()) {
                        parcel.readInt().takeIf { it != 0 }?.let { PassTaxesItem.CREATOR.createFromParcel(parcel) }
                    }
                }
            )
        }

        /**
         * Used by the framework to make typed arrays when unparcelling arrays of this class.
         */
        override fun newArray(size: Int): Array<PassesItem?> {
            return arrayOfNulls(size)
        }
    }

    // writeString handles null on its own, so strings need no flag. Nullable Int, Long and Double
    // fields get a 0/1 flag because their primitive writers cannot hold null.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        parcel.writeString(type)
        // description has no fixed type, so writeValue tags it with its runtime type.
        parcel.writeValue(description)
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        parcel.writeString(currency)
        if (taxInclusive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(taxInclusive)
        }
        if (rideLimitPerDay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rideLimitPerDay)
        }
        if (timeLimitPerRide == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(timeLimitPerRide)
        }
        if (popular == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(popular)
        }
        // isRecurring defaults to 0 when omitted but can still be null, so it keeps the same flag
        // scheme as the other fields.
        if (isRecurring == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isRecurring)
        }
        parcel.writeString(status)
        parcel.writeString(subscriptionUUID)
        parcel.writeString(subscriptionStatus)
        if (createdAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(createdAt)
        }
        parcel.writeString(createdBy)
        if (deletedAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(deletedAt)
        }
        parcel.writeString(deletedBy)
        if (updatedAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(updatedAt)
        }
        parcel.writeString(updatedBy)
        if (expiresOn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(expiresOn)
        }
        if (ridesTaken == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ridesTaken)
        }
        if (moneySaved == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(moneySaved)
        }
        parcel.writeString(riderPassUUID)
        if (totalAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(totalAmount)
        }
        if (taxes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The layout is flag, size, and then a flag for each element followed by that
            // element's own parcel data. createFromParcel reads it back in exactly this order.
            parcel.writeInt(taxes.size)
            taxes.forEach { TaxesItem ->
                if (TaxesItem == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    TaxesItem.writeToParcel(parcel, flags)
                }
            }
        }
    }

    // Returns 0 because no field carries a file descriptor.
    override fun describeContents() = 0
}

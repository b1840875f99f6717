/*
 * Holds one pass record that Moshi decodes from JSON, with each property bound to the snake_case
 * key in its annotation, and lets that record travel through Android Parcels. writeToParcel writes
 * the fields in declaration order, and Creator.createFromParcel reads them back in that same
 * order, passing them by position to the constructor. Each nullable number is preceded by an int
 * flag. The two methods must change together, or every later read shifts.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Every property is nullable with a null default, so a key missing from the JSON yields null.
 */
data class Passes(

	@Json(name = "uuid")
	val uuid: String? = null,

	@Json(name = "id")
	val id: Int? = null,

	@Json(name = "name")
	val name: String? = null,

	@Json(name = "type")
	val type: String? = null,

	@Json(name = "description")
	val description: Any? = null,

	@Json(name = "price")
	val price: Double? = null,

	@Json(name = "currency")
	val currency: String? = null,

	@Json(name = "tax_inclusive")
	val taxInclusive: Int? = null,

	@Json(name = "ride_limit_per_day")
	val rideLimitPerDay: Int? = null,

	@Json(name = "time_limit_per_ride")
	val timeLimitPerRide: Int? = null,

	@Json(name = "popular")
	val popular: Int? = null,

	@Json(name = "is_recurring")
	val isRecurring: Int? = null,
	@Json(name = "status")
	val status: String? = null,

	@Json(name = "rider_pass_uuid")
	val riderPassUUID: String? = null,

	@Json(name = "expires_on")
	val expiresOn: Long? = null,
	@Json(name = "tax")
	val tax: Double? = null,

	@Json(name = "total_amount")
	val totalAmount: Double? = null,
	@Json(name = "rides_taken")
	val ridesTaken: Int? = null,

	@Json(name = "money_saved")
	val moneySaved: Double? = null,

	@Json(name = "taxes")
	val taxes: List<PassTaxesItem?>? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(uuid)
		// A flag precedes the value: id=5 writes 1 then 5, while id=null writes only 0, and the
		// reader then skips the value read.
		if (id==null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(id)
		}
		parcel.writeString(name)
		parcel.writeString(type)
		// writeValue records the value's type itself, so no flag is needed, but readValue needs a
		// class loader.
		parcel.writeValue(description)
		if (price==null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeDouble(price)
		}
		parcel.writeString(currency)
		if (taxInclusive==null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(taxInclusive)
		}
		if (rideLimitPerDay==null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(rideLimitPerDay)
		}
		if (timeLimitPerRide==null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(timeLimitPerRide)
		}
		if (popular==null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(popular)
		}
		if (isRecurring==null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(isRecurring)
		}
		parcel.writeString(status)
		parcel.writeString(riderPassUUID)
		if (expiresOn==null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeLong(expiresOn)
		}
		if (tax==null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeDouble(tax)
		}
		if (totalAmount==null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeDouble(totalAmount)
		}
		if (ridesTaken==null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(ridesTaken)
		}
		if (moneySaved==null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeDouble(moneySaved)
		}
		// For taxes=[a, null], the stream is 1, 2, 1, a's fields, then 0.
		if (taxes==null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(taxes.size)
			// each element is preceded by a presence flag
			for (item in taxes) {
				if (item==null) parcel.writeInt(0) else {
					parcel.writeInt(1)
					// The item writes its fields inline, so PassTaxesItem.CREATOR must read back
					// exactly this layout.
					item.writeToParcel(parcel, flags)
				}
			}
		}
	}

	class Creator : Parcelable.Creator<Passes> {
		override fun createFromParcel(parcel: Parcel) : Passes {
			// Each argument is read in writeToParcel's order and matches the constructor's
			// parameter order.
			return Passes(
				parcel.readString(),
				if (parcel.readInt()==0) null else parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				parcel.readValue(Passes::class.java.classLoader),
				if (parcel.readInt()==0) null else parcel.readDouble(),
				parcel.readString(),
				if (parcel.readInt()==0) null else parcel.readInt(),
				if (parcel.readInt()==0) null else parcel.readInt(),
				if (parcel.readInt()==0) null else parcel.readInt(),
				if (parcel.readInt()==0) null else parcel.readInt(),
				if (parcel.readInt()==0) null else parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt()==0) null else parcel.readLong(),
				if (parcel.readInt()==0) null else parcel.readDouble(),
				if (parcel.readInt()==0) null else parcel.readDouble(),
				if (parcel.readInt()==0) null else parcel.readInt(),
				if (parcel.readInt()==0) null else parcel.readDouble(),
				if (parcel.readInt()==0) null else {
					// The element count comes from the stream, and the list is presized to it.
					val size = parcel.readInt()
					val list = ArrayList<PassTaxesItem?>(size)
					repeat(size) {
						// A 0 flag adds a null, so element positions are kept.
						list.add(if (parcel.readInt()==0) null else PassTaxesItem.CREATOR.createFromParcel(parcel))
					}
					list
				}
			)
		}

		override fun newArray(size: Int): Array<Passes?> {
			return arrayOfNulls(size)
		}
	}

    companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Passes> = Creator()
	}

	/**
	 * 0 means the parcel holds no special objects such as file descriptors.
	 */
	override fun describeContents(): Int {
		return 0
	}
}

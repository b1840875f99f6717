/*
 * Describes one ride decoded by Moshi from JSON keys such as "fleets_uuid" and "ride_image", and
 * lets it pass between Android components as a Parcelable. writeToParcel writes the fields in
 * declaration order and createFromParcel reads them back in that same order, so both must change
 * together whenever a field is added, removed or reordered.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class RidesItem (
	@Json (name="fleets_uuid")
	val fleetsUuid : String? = null,
	@Json (name="created_at")
	val createdAt : Long? = null,
	@Json (name="uuid")
	val uuid : String? = null,
	@Json (name="token")
	val token : String? = null,
	@Json (name="status")
	val status : String? = null,
	@Json (name="rider_uuid")
	val riderUuid : String? = null,
	@Json (name="detail")
	val detail : Detail? = null,
	@Json (name="vehicle")
	val vehicle : EndRideVehicle? = null,
	@Json (name="bill")
	val bill : Bill? = null,
	@Json (name="billing_plan")
	val billingPlan : BillingPlan? = null,
	@Json (name="configurations")
	val configurations : Configurations? = null,
	@Json(name="promo")
	val promo : PurchasedPromosItem? = null,
	@Json(name="ride_image")
	var rideImage: ByteArray? = null,
	):Parcelable{
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Overridden so the ride image prints its bytes through contentToString, for example [1, 2],
	 * rather than an array identity; a null image prints as null.
	 */
	override fun toString(): String {
		return "RidesItem(fleetsUuid=$fleetsUuid, createdAt=$createdAt, uuid=$uuid, token=$token, status=$status, riderUuid=$riderUuid, detail=$detail, vehicle=$vehicle, bill=$bill, billingPlan=$billingPlan, configurations=$configurations, promo=$promo, rideImage=${rideImage.contentToString()})"
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(fleetsUuid)
		// A nullable Long has no direct Parcel form, so an int flag comes first: 0 means null and
		// nothing follows, while 1 means a long follows.
		if (createdAt == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeLong(createdAt)
		}
		parcel.writeString(uuid)
		parcel.writeString(token)
		parcel.writeString(status)
		parcel.writeString(riderUuid)
		// Each nested object uses the same 0/1 presence flag and then writes its own fields
		// inline, so the reader must call the matching type's createFromParcel right after it
		// reads a 1.
		if (detail == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			detail.writeToParcel(parcel, flags)
		}
		if (vehicle == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			vehicle.writeToParcel(parcel, flags)
		}
		if (bill == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			bill.writeToParcel(parcel, flags)
		}
		if (billingPlan == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			billingPlan.writeToParcel(parcel, flags)
		}
		if (configurations == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			configurations.writeToParcel(parcel, flags)
		}
		if (promo == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			promo.writeToParcel(parcel, flags)
		}
		// writeByteArray handles a null image by itself, so no flag is written here;
		// createByteArray on the reading side returns it as null again.
		parcel.writeByteArray(rideImage)
	}

	companion object CREATOR: Parcelable.Creator<RidesItem> {
		override fun createFromParcel(parcel: Parcel): RidesItem {
			// Arguments are positional, and each read call takes the next Parcel value, so their
			// order mirrors writeToParcel exactly; any mismatch would shift every later field.
			return RidesItem(
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readLong(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else Detail.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else EndRideVehicle.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else Bill.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else BillingPlan.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else Configurations.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else PurchasedPromosItem.createFromParcel(parcel),
				parcel.createByteArray()
			)
		}

		override fun newArray(size: Int): Array<RidesItem?> {
			return arrayOfNulls(size)
		}
	}

}

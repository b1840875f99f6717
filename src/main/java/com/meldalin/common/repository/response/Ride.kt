/*
 * Represents a ride returned by the server, with Moshi mapping each JSON key through @Json, and
 * lets it travel between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel follow one fixed field order: the two strings go in directly, and every
 * nullable object or list is preceded by an int flag, 0 for null and 1 for present. Lists then add
 * their size and each element, while nested objects are written by their own writeToParcel and
 * read back through their CREATOR or parcelableCreator.
 */
package com.meldalin.common.repository.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Ride(

    @Json(name = "uuid")
    val uuid: String? = null,

    @Json(name = "token")
    val token: String? = null,

    @Json(name = "vehicle")
    val vehicle: Vehicle? = null,

    @Json(name = "purchased_promos")
    val purchasedPromos: List<PurchasedPromosItem>? = emptyList(),

    @Json(name = "purchased_pass")
    val purchasedPass: List<PurchasedPass>? = emptyList(),

    @Json(name = "billing_plan")
    val billingPlan: BillingPlan? = null,

    @Json(name = "configurations")
    var configurations: Configurations? = null,

    @Json(name = "lock_details")
    val lockDetails: List<LockDetail>? = emptyList(),

) : Parcelable {

    companion object {
		@JvmField
        val CREATOR: Parcelable.Creator<Ride> = object : Parcelable.Creator<Ride> {
            override fun createFromParcel(source: Parcel): Ride
            {
				// Arguments are read in the exact order writeToParcel wrote them, and the flag
				// read for each optional field decides whether the following bytes belong to it.
				return Ride(
                source.readString(),
				source.readString(),
				source.readInt().let{ if(it == 0) null else parcelableCreator<Vehicle>().createFromParcel(source) },
				source.readInt().let{ if(it == 0) null else mutableListOf<PurchasedPromosItem>().apply { repeat(source.readInt()){ add(PurchasedPromosItem.CREATOR.createFromParcel(source)) } } },
				source.readInt().let{ if(it == 0) null else mutableListOf<PurchasedPass>().apply { repeat(source.readInt()){ add(PurchasedPass.CREATOR.createFromParcel(source)) } } },
				source.readInt().let{ if(it == 0) null else BillingPlan.CREATOR.createFromParcel(source) },
				source.readInt().let{ if(it == 0) null else Configurations.CREATOR.createFromParcel(source) },
				source.readInt().let{ if(it == 0) null else mutableListOf<LockDetail>().apply { repeat(source.readInt()){ add(LockDetail.CREATOR.createFromParcel(source)) } } },
				)
			}
            // Returns an array of nulls of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<Ride?> = arrayOfNulls<Ride>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeString(uuid)
		writeString(token)
		
		if (vehicle == null) writeInt(0)
		else {
			writeInt(1)
			vehicle.writeToParcel(this, flags)
		}
	
		// An empty list writes 1 and then size 0, so it reads back as empty, whereas null writes
		// only 0 and reads back as null.
		if (purchasedPromos == null) writeInt(0)
		else {
			writeInt(1)
			writeInt(purchasedPromos.size)
			purchasedPromos.forEach{it.writeToParcel(this, flags)}
		}
	
		if (purchasedPass == null) writeInt(0)
		else {
			writeInt(1)
			writeInt(purchasedPass.size)
			purchasedPass.forEach{it.writeToParcel(this, flags)}
		}
	
		if (billingPlan == null) writeInt(0)
		else {
			writeInt(1)
			billingPlan.writeToParcel(this, flags)
		}
	
		if (configurations == null) writeInt(0)
		else {
			writeInt(1)
			configurations?.writeToParcel(this, flags)
		}
	
		if (lockDetails == null) writeInt(0)
		else {
			writeInt(1)
			writeInt(lockDetails.size)
			lockDetails.forEach{it.writeToParcel(this, flags)}
		}
	
	}
}

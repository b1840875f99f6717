/*
 * Holds a ride-end response read from JSON through Moshi field names: a list of rides, a single
 * ride, a rider payment account and a next action. It is made parcelable by hand. writeToParcel
 * and the Parcel constructor must handle the fields in the same order: rides, ride,
 * riderPaymentAccount, then nextAction. Each nested object writes and reads its own data inside
 * this parcel. NextAction is rebuilt through parcelize's parcelableCreator lookup rather than a
 * CREATOR companion.
 */
package com.meldalin.common.repository.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class RideEndResModel(
    @Json(name = "rides") val rides: List<RidesItem>? = null,
    @Json(name = "ride") val ride: RidesItem? = null,
    @Json(name = "rider_payment_account") val riderPaymentAccount: RiderPaymentAccount? = null,
    @Json(name = "next_action") val nextAction: NextAction? = null,

    ) : Parcelable {

    // Every nullable value is preceded by a presence flag (0 = null, 1 = present).
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            // The count follows the list's flag, and exactly that many RidesItem payloads come
            // next with no flag of their own, so the list can never hold null entries.
            val size = parcel.readInt()
            ArrayList<RidesItem>(size).apply {
                repeat(size) { add(RidesItem.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else RidesItem.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else RiderPaymentAccount.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<NextAction>().createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (rides == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the items so the reader knows how many to read. An empty list
            // writes 1 then 0 and reads back as an empty list, not null.
            parcel.writeInt(rides.size)
            for (item in rides) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (ride == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ride.writeToParcel(parcel, flags)
        }
        if (riderPaymentAccount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            riderPaymentAccount.writeToParcel(parcel, flags)
        }
        if (nextAction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            nextAction.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static CREATOR field to rebuild parcels, so the companion object is named
     * CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<RideEndResModel> {
        override fun createFromParcel(parcel: Parcel): RideEndResModel {
            return RideEndResModel(parcel)
        }

        /**
         * Returns an array of the requested length with every slot null, for the framework to
         * fill.
         */
        override fun newArray(size: Int): Array<RideEndResModel?> {
            return arrayOfNulls(size)
        }
    }
}

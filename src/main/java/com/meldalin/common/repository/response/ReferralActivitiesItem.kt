/*
 * Holds two referral activity counts that Moshi decodes from JSON and makes them Parcelable.
 * writeToParcel and createFromParcel form one protocol, so any field added or reordered needs
 * matching changes in both.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ReferralActivitiesItem(

    @Json(name = "completed_referral")
    val completedReferral: Int? = null,

    @Json(name = "commission_earned")
    val commissionEarned: Int? = null
): Parcelable {
    companion object CREATOR : Parcelable.Creator<ReferralActivitiesItem> {
        /**
         * For a null completedReferral and a commissionEarned of 7 the parcel holds 0, 1, 7: the
         * first flag yields null, and the second flag is followed by 7.
         */
        override fun createFromParcel(parcel: Parcel): ReferralActivitiesItem {
            // Each nullable value is preceded by a presence flag
            return ReferralActivitiesItem(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<ReferralActivitiesItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * When a value is null only 0 is written, so the reader never consumes a value that was never
     * written; the flag also keeps a count of zero apart from a missing count.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        completedReferral?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        commissionEarned?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
    }
}

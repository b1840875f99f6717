/*
 * Combines a Referral and a ReferralActivitiesItem into one JSON response model that can be
 * parcelled as a whole. Each nested object is written inline into the same parcel with no length
 * prefix, so reading works only if each nested createFromParcel consumes exactly what its
 * writeToParcel produced.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ReferralPromo(


    @Json(name = "referral")
    val referral: Referral? = null,

    @Json(name = "referral_activities")
    val referralActivities: ReferralActivitiesItem? = null
): Parcelable {
    companion object CREATOR : Parcelable.Creator<ReferralPromo> {
        override fun createFromParcel(parcel: Parcel): ReferralPromo {
            // Each nullable value is preceded by a presence flag
            return ReferralPromo(
                if (parcel.readInt() == 0) null else Referral.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) ReferralActivitiesItem.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<ReferralPromo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For a null referral and activities of 3 and 7, the parcel holds 0, 1, then the nested 1, 3,
     * 1, 7.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        referral?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        referralActivities?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
    }
}

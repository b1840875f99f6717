/*
 * Holds a reaction test, a next attempt time and a message from a Moshi-parsed response, and lets
 * them travel in a Parcel. writeToParcel and the Parcel constructor must keep the same field
 * order: test, time, message.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class DrinkNDriveData(
    @Json(name = "reaction_test")
    val reactionTest: DNDReactionTest? = null,
    @Json(name = "next_attempt_at")
    val nextAttemptAt: Long? = null,
    var reactionTestMessage: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else DNDReactionTest.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (reactionTest == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            reactionTest.writeToParcel(parcel, flags)
        }
        if (nextAttemptAt == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(nextAttemptAt)
        }
        // The message needs no flag because writeString stores null itself. It is var, so callers
        // can set it after parsing.
        parcel.writeString(reactionTestMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks for the companion named CREATOR when unparceling; createFromParcel delegates
     * to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<DrinkNDriveData> {
        override fun createFromParcel(parcel: Parcel): DrinkNDriveData {
            return DrinkNDriveData(parcel)
        }

        override fun newArray(size: Int): Array<DrinkNDriveData?> {
            return arrayOfNulls(size)
        }
    }
}

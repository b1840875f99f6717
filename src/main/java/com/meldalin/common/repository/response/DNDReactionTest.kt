/*
 * Response item that carries available attempts and a reaction test string, written to a Parcel by
 * hand.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class DNDReactionTest(
    @Json(name = "available_attempts") val availableAttempts: Int? = null,
    @Json(name = "reaction_test") val reactionTest: String? = null
) : Parcelable {
    /**
     * Reads in writeToParcel's order: a presence flag, then the count only when the flag is
     * nonzero, then the string.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null count writes just 0, while a count of 3 writes 1 then 3, so readers must check
        // the flag first.
        if (availableAttempts == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(availableAttempts)
        }
        parcel.writeString(reactionTest)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DNDReactionTest> {
        override fun createFromParcel(parcel: Parcel): DNDReactionTest {
            return DNDReactionTest(parcel)
        }

        override fun newArray(size: Int): Array<DNDReactionTest?> {
            return arrayOfNulls(size)
        }
    }
}

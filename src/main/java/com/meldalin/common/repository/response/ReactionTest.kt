/*
 * Holds an optional reaction test value and next-attempt value from JSON, and parcels each
 * nullable number as an int flag followed, when set, by the value itself. createFromParcel decodes
 * the same layout in the same order.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ReactionTest(
    @Json(name = "reaction_test")
    val reactionTest: Int? = null,
    @Json(name = "next_attempt_at")
    val nextAttemptAt: Long? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Primitive writes can't take null, so a flag marks absence: reactionTest = null and
        // nextAttemptAt = 5 write 0, 1, 5L.
        if (reactionTest == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(reactionTest)
        }
        if (nextAttemptAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(nextAttemptAt)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReactionTest> {
        override fun createFromParcel(parcel: Parcel): ReactionTest {
            return with(parcel) {
                // Any nonzero flag counts as present, not just 1.
                val reactionTest = when (readInt()) {
                    0 -> null
                    else -> readInt()
                }
                val nextAttemptAt = when (readInt()) {
                    0 -> null
                    else -> readLong()
                }
                ReactionTest(reactionTest, nextAttemptAt)
            }
        }

        override fun newArray(size: Int): Array<ReactionTest?> {
            return arrayOfNulls(size)
        }
    }

}

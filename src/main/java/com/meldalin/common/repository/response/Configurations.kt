/*
 * Holds ride configuration values decoded from JSON by the Moshi @Json names and makes them
 * Parcelable. writeToParcel and the Parcel constructor must visit the nine fields in the same
 * order. Each nullable Int or nested object is preceded by a 0/1 presence flag, so changing the
 * order on one side misreads every later field.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Configurations(
    @Json(name = "is_pause_ride_enabled")
    val isPauseRideEnabled: Int? = null,
    @Json(name = "is_drink_drive_test_required")
    val isDrinkDriveTestRequired: Int? = null,
    @Json(name = "live_rides")
    val liveRides: Int? = null,
    @Json(name = "is_parking_photo_required")
    val isParkingPhotoRequired: Int? = null,
    @Json(name = "is_parking_required")
    val isParkingRequired: Any? = null,
    @Json(name = "pre_ride_safety")
    val preRideSafety: PreRideSafety? = null,
    @Json(name = "reaction_test")
    val reactionTest: ReactionTest? = null,
    @Json(name = "max_rides_allowed")
    val maxRidesAllowed: Int? = null,
    @Json(name = "parking_options")
    val parkingOptions: String? = null
) : Parcelable {
    /**
     * Kotlin evaluates arguments left to right, so each flag is read before its value. For
     * example, flag 1 followed by 5 yields 5, while flag 0 yields null and reads nothing more.
     */
    constructor(parcel: Parcel) : this(
        if(parcel.readInt() == 0) null else parcel.readInt(),
        if(parcel.readInt() == 0) null else parcel.readInt(),
        if(parcel.readInt() == 0) null else parcel.readInt(),
        if(parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readValue(Configurations::class.java.classLoader),
        if(parcel.readInt() == 0) null else PreRideSafety.CREATOR.createFromParcel(parcel),
        if(parcel.readInt() == 0) null else ReactionTest.CREATOR.createFromParcel(parcel),
        if(parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null field takes one int (0), while a set field takes two (1 and then the value),
        // matching what the constructor expects.
        if(isPauseRideEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isPauseRideEnabled)
        }

        if(isDrinkDriveTestRequired == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isDrinkDriveTestRequired)
        }

        if(liveRides == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(liveRides)
        }

        if(isParkingPhotoRequired == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isParkingPhotoRequired)
        }

        // This field has no presence flag because writeValue records the value's type itself and
        // readValue restores it.
        parcel.writeValue(isParkingRequired)

        if(preRideSafety == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes its own fields right after the flag, where the constructor
            // hands the parcel to PreRideSafety.CREATOR.
            preRideSafety.writeToParcel(parcel, flags)
        }

        if(reactionTest == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            reactionTest.writeToParcel(parcel, flags)
        }

        if(maxRidesAllowed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxRidesAllowed)
        }

        // writeString keeps null itself, so this last field needs no flag.
        parcel.writeString(parkingOptions)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * When T is String the result comes from parkingOptions, not isParkingRequired. Otherwise
     * isParkingRequired is returned only if it is a T. For example, asking for Int gives 1 when it
     * holds 1, but null when it holds true.
     */
    inline fun <reified T> getIsParkingRequired(): T? = when {
        T::class == String::class -> parkingOptions as T
        isParkingRequired is T -> isParkingRequired
        else -> null
    }

    companion object CREATOR : Parcelable.Creator<Configurations> {
        override fun createFromParcel(parcel: Parcel): Configurations {
            return Configurations(parcel)
        }

        override fun newArray(size: Int): Array<Configurations?> {
            return arrayOfNulls(size)
        }
    }
}

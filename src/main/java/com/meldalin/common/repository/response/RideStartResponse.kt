/*
 * Holds a started ride's fields, decoded by Moshi from snake_case JSON keys, and parcels them
 * field by field; status is the only var, so it can change after decoding. writeToParcel emits
 * five strings, then four nested objects and two numbers, each preceded by an int presence flag.
 * Creator.createFromParcel consumes that same sequence positionally into the constructor. Nested
 * objects write their fields inline, so the reader must name each type. RideStartData embeds this
 * layout without a flag of its own.
 */
package com.meldalin.common.repository.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class RideStartResponse(
    @Json(name = "uuid")
    val uuid: String? = null,
    @Json(name = "token")
    val token: String? = null,

    @Json(name = "status")
    var status: String? = null,

    @Json(name = "rider_uuid")
    val riderUUID: String? = null,
    @Json(name = "intent_id")
    val intentId: String? = null,
    @Json(name = "detail")
    val detail: Detail? = null,
    @Json(name = "vehicle")
    val vehicle: Vehicle? = null,
    @Json(name = "billing_plan")
    val billingPlan: BillingPlan? = null,
    @Json(name = "configurations")
    val configurations: Configurations? = null,
    @Json(name = "current_timestamp")
    val currentTimestamp: Long? = null,
    @Json(name = "track_ride_after_meter")
    val trackRideAfterMeter: Int? = null
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    // Nullable members are written as a presence flag followed by the value
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The string order matches the constructor parameters; writeString handles null, so
        // strings carry no flag.
        dest.writeString(uuid)
        dest.writeString(token)
        dest.writeString(status)
        dest.writeString(riderUUID)
        dest.writeString(intentId)
        if (detail == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Detail's fields go inline without a class name, which is why the reader calls
            // Detail.CREATOR explicitly.
            detail.writeToParcel(dest,flags)
        }
        if (vehicle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Vehicle is written with its own writeToParcel but read through
            // parcelableCreator<Vehicle>(), so both must agree on its layout.
            vehicle.writeToParcel(dest, flags)
        }
        if (billingPlan == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            billingPlan.writeToParcel(dest, flags)
        }
        if (configurations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            configurations.writeToParcel(dest, flags)
        }
        if (currentTimestamp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(currentTimestamp)
        }
        if (trackRideAfterMeter == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, 50 writes ints 1 and 50, while null writes only 0.
            dest.writeInt(trackRideAfterMeter)
        }
    }

    class Creator : Parcelable.Creator<RideStartResponse> {

        override fun createFromParcel(source: Parcel): RideStartResponse {
            // Every flag is read just before its optional value, in write order; an extra or
            // missing read shifts all later fields.
            return RideStartResponse(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else Detail.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else   parcelableCreator<Vehicle>().createFromParcel(source),
                if (source.readInt() == 0) null else BillingPlan.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else  Configurations.CREATOR.createFromParcel(source),

                if (source.readInt() == 0) null else source.readLong(),
                if (source.readInt() == 0) null else source.readInt()
            )

        }

        override fun newArray(size: Int): Array<RideStartResponse?> {
            return arrayOfNulls(size)
        }

    }

    companion object{
        /**
         * Static CREATOR lets RideStartData and the runtime rebuild this type.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RideStartResponse> = Creator()
    }

}

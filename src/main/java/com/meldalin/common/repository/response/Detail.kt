/*
 * Holds one ride detail record that Moshi maps from JSON by the @Json names and that Android can
 * pass between components as a Parcelable. writeToParcel writes the fields in a fixed order, and
 * the Parcel constructor reads them back in exactly that order. Each nullable number and each
 * coordinates object is preceded by an int flag, 0 for null and 1 for present. Strings are written
 * without a flag. Adding, removing or reordering a field means changing both methods the same way,
 * or every later field is read from the wrong position. routeImageNameUpdated and startTimetype
 * have no @Json annotation.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class Detail(
    @Json(name = "uuid")
        val uuid: String? = null,
    @Json(name = "ride_uuid")
        val rideUuid: String? = null,
    @Json(name = "start_timestamp")
        val startTimestamp: Long? = null,
    @Json(name = "end_timestamp")
    var endTimestamp: Long? = null,
    @Json(name = "start_coordinates")
        val startCoordinates: StartCoordinates? = null,
    @Json(name = "end_coordinates")
        val endCoordinates: EndCoordinates? = null,
    @Json(name = "start_odometer_reading")
        val startOdometerReading : Int? = null,
    @Json(name = "end_odometer_reading")
        val endOdometerReading: Int? = null,
    @Json(name = "distance")
        val distance: Int? = null,
    @Json(name = "route_image_name")
    var routeImageName: String? = null,
    var routeImageNameUpdated: String? = null,
    @Json(name = "created_at")
        val createdAt: Long? = null,
    var startTimetype : String?=null
) : Parcelable {

    /**
     * Each when reads a presence flag first. A 0 gives null and reads nothing more, and any other
     * value reads the payload. For example, a null startTimestamp was written as a single int 0,
     * so the next read is already endTimestamp's flag. The coordinates factories must consume
     * exactly what their writeToParcel produced.
     */
    @Suppress("NON_EXHAUSTIVE_WHEN")
    constructor(parcel: Parcel) : this(
        uuid = parcel.readString(),
        rideUuid = parcel.readString(),
        startTimestamp = when (parcel.readInt()) { 0 -> null else ->   parcel.readLong() },
        endTimestamp = when (parcel.readInt()) { 0 -> null else ->  parcel.readLong() },
        startCoordinates = when (parcel.readInt()) { 0 -> null else ->  StartCoordinates.createFromParcel(parcel) },
        endCoordinates = when (parcel.readInt()) { 0 -> null else ->EndCoordinates.createFromParcel(parcel) },
        startOdometerReading = when (parcel.readInt()) { 0 -> null else ->parcel.readInt() },
        endOdometerReading = when (parcel.readInt()) {  0 -> null else ->parcel.readInt() },
        distance = when (parcel.readInt()) {  0 -> null else -> parcel.readInt() },
        routeImageName = parcel.readString(),
        routeImageNameUpdated= parcel.readString(),
        createdAt = when (parcel.readInt()) {
            0 -> null
            else -> parcel.readLong()
        }, startTimetype = parcel.readString())

    /**
     * The write order here must stay identical to the read order in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(rideUuid)
        if (startTimestamp == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(startTimestamp)
        }

        // endTimestamp is a var, so Kotlin cannot smart-cast it after the null check, and the
        // value is asserted with !!.
        if (endTimestamp == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(endTimestamp!!)
        }

        // Nested coordinates are written inline right after their flag, with the same flags passed
        // through.
        if (startCoordinates == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            startCoordinates!!.writeToParcel(parcel, flags)
        }

        if (endCoordinates == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            endCoordinates!!.writeToParcel(parcel, flags)
        }
        if (startOdometerReading == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(startOdometerReading)
        }
        if (endOdometerReading == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(endOdometerReading)
        }
        if (distance == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(distance)
        }
        // writeString and readString handle null themselves, so string fields need no presence
        // flag.
        parcel.writeString(routeImageName)
        parcel.writeString(routeImageNameUpdated)
        if (createdAt == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(createdAt)
        }
        parcel.writeString(startTimetype)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the CREATOR field to rebuild Detail objects and arrays of them. newArray
     * returns an array filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<Detail> {
        override fun createFromParcel(parcel: Parcel): Detail {
            return Detail(parcel)
        }

        override fun newArray(size: Int): Array<Detail?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Models a JSON location as a coordinate list and a type string. It writes them to a Parcel as a
 * presence flag, a count, the doubles and then the type, and reading mirrors that order.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Location(
    @Json(name = "coordinates")
    val coordinates: List<Double>? = listOf(),
    @Json(name = "type")
    val type: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val coordinates = coordinates
        // Presence flag, then size and each value
        if (coordinates == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(coordinates.size)
            for (coordinate in coordinates) {
                parcel.writeDouble(coordinate)
            }
        }
        // The type follows the coordinates, so the reader must finish the whole list before
        // reading this string.
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Location> {
        override fun createFromParcel(parcel: Parcel): Location {
            val coordinates: ArrayList<Double>?
            if (parcel.readInt() == 0) {
                coordinates = null
            } else {
                // For two coordinates, the parcel holds 1, then 2, then both doubles. The loop
                // reads both doubles before the type string is read.
                val size = parcel.readInt()
                coordinates = ArrayList(size)
                repeat(size) {
                    coordinates.add(parcel.readDouble())
                }
            }
            return Location(
                coordinates,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Location?> {
            return arrayOfNulls(size)
        }
    }
}

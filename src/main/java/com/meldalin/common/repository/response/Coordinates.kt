/*
 * Holds a type string and a list of Doubles decoded from JSON. It parcels them as the string, a
 * 0/1 presence flag for the list, the list size and then each Double, which the Parcel constructor
 * reads back in that order.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Coordinates(
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "coordinates")
    val coordinates: List<Double>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            if(parcel.readInt() == 0) null else ArrayList<Double>().apply {
                // The range end is read once, so the size is consumed before any Double. For
                // example, [12.5, 77.6] is stored as 1, 2, 12.5, 77.6.
                for(index in 0 until parcel.readInt())
                    add(parcel.readDouble())
            }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        if(coordinates == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(coordinates.size)
            coordinates.forEach {
                parcel.writeDouble(it)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Coordinates> {
        override fun createFromParcel(parcel: Parcel): Coordinates {
            return Coordinates(parcel)
        }

        override fun newArray(size: Int): Array<Coordinates?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds a ticket type that Moshi decodes from the "uuid" and "type_name" JSON keys, and copies it
 * into and out of an Android Parcel; either field may be null.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class TicketType(

    @Json(name = "uuid")
    val uuid: String? = null,

    @Json(name = "type_name")
    val typeName: String? = null
) : Parcelable {
    /**
     * Reads uuid and then typeName, the same order writeToParcel writes them, because a Parcel
     * stores no field names.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(typeName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TicketType> {
        override fun createFromParcel(parcel: Parcel): TicketType {
            return TicketType(parcel)
        }

        override fun newArray(size: Int): Array<TicketType?> {
            return arrayOfNulls(size)
        }
    }
}

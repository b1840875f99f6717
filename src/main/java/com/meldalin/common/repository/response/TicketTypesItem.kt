/*
 * Holds a ticket type entry that Moshi decodes from the "type_name" and "type_uuid" JSON keys, and
 * copies it into and out of an Android Parcel; missing keys leave fields null.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class TicketTypesItem(

    @Json(name = "type_name")
    val typeName: String? = null,

    @Json(name = "type_uuid")
    val typeUUID: String? = null
) : Parcelable {
    /**
     * Reads typeName before typeUUID to match writeToParcel; this is the reverse of TicketType's
     * order, so the two parcel layouts differ.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(typeName)
        parcel.writeString(typeUUID)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TicketTypesItem> {
        override fun createFromParcel(parcel: Parcel): TicketTypesItem {
            return TicketTypesItem(parcel)
        }

        override fun newArray(size: Int): Array<TicketTypesItem?> {
            return arrayOfNulls(size)
        }
    }
}

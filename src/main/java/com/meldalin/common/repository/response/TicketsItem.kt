/*
 * Models one ticket as Moshi decodes it, with eleven nullable strings, two nullable integers and
 * three nested objects, and copies it into and out of an Android Parcel. A Parcel carries no field
 * names, so writeToParcel and the Parcel constructor must keep the same order: the strings first,
 * then createdAt and updatedAt, then assignToData, ticketType and vehicle. Each non-string value
 * is preceded by a 0 or 1 flag, which tells the reader whether a value follows.
 */
package com.meldalin.common.repository.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class TicketsItem(
    @Json(name = "uuid")
    val uuid: String? = null,

    @Json(name = "type_uuid")
    val typeUuid: String? = null,

    @Json(name = "created_by_type")
    val createdByType: String? = null,

    @Json(name = "created_by_id")
    val createdById: String? = null,

    @Json(name = "vehicle_uuid")
    val vehicleUuid: String? = null,

    @Json(name = "ride_uuid")
    val rideUuid: String? = null,

    @Json(name = "assign_to")
    val assignTo: String? = null,

    @Json(name = "description")
    val description: String? = null,

    @Json(name = "attachments")
    val attachments: String? = null,

    @Json(name = "reply")
    val reply: String? = null,

    @Json(name = "status")
    val status: String? = null,

    @Json(name = "created_at")
    val createdAt: Int? = null,

    @Json(name = "updated_at")
    val updatedAt: Int? = null,

    @Json(name = "assign_to_data")
    val assignToData: AssignToData? = null,

    @Json(name = "ticket_type")
    val ticketType: TicketType? = null,

    @Json(name = "vehicle")
    val vehicle: Vehicle? = null
) : Parcelable {
    /**
     * Reads each flag before its value. For example, a createdAt written as 1 then 42 is read back
     * as 42, while a single 0 gives null and no further int is read. Nested objects are rebuilt by
     * their own creators, with Vehicle's obtained through kotlinx.parcelize.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        if (parcel.readInt() == 0) null else AssignToData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else TicketType.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<Vehicle>().createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(typeUuid)
        parcel.writeString(createdByType)
        parcel.writeString(createdById)
        parcel.writeString(vehicleUuid)
        parcel.writeString(rideUuid)
        parcel.writeString(assignTo)
        parcel.writeString(description)
        parcel.writeString(attachments)
        parcel.writeString(reply)
        parcel.writeString(status)
        // Writes 0 for null, or 1 followed by the value, because writeInt has no null form.
        if (createdAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(createdAt)
        }
        if (updatedAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(updatedAt)
        }
        // After the flag, each nested object writes its own fields inline, so its layout becomes
        // part of this parcel's order.
        if (assignToData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            assignToData.writeToParcel(parcel, flags)
        }
        if (ticketType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ticketType.writeToParcel(parcel, flags)
        }
        if (vehicle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            vehicle.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets Android rebuild TicketsItem instances from a Parcel; newArray only allocates an array
     * of nulls.
     */
    companion object CREATOR : Parcelable.Creator<TicketsItem> {
        override fun createFromParcel(parcel: Parcel): TicketsItem {
            return TicketsItem(parcel)
        }

        override fun newArray(size: Int): Array<TicketsItem?> {
            return arrayOfNulls(size)
        }
    }
}

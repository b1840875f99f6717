/*
 * Defines the parts of an ID capture that can be passed through a Parcel: one side of a document,
 * or the passport NFC read. SideIdPart stores its side as the enum name. PassportNfcPart is a
 * single object that writes one marker int, which its creator reads and discards.
 */
package com.jalrador.sdk2.inquiry.governmentid

import android.os.Parcel
import android.os.Parcelable

sealed class IdPart : Parcelable {

    data class SideIdPart(val side: IdConfig.Side) : IdPart() {
        companion object CREATOR : Parcelable.Creator<SideIdPart> {
            override fun createFromParcel(parcel: Parcel): SideIdPart {
                // valueOf throws if the string is not a Side constant name, and the !! throws if
                // the string is null, so the writer and reader must share the same enum.
                return SideIdPart(side = IdConfig.Side.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<SideIdPart?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(side.name)
        }
    }

    object PassportNfcPart : IdPart() {
        @Suppress("UNUSED")
        @JvmField
        val CREATOR = object : Parcelable.Creator<PassportNfcPart> {
            override fun createFromParcel(parcel: Parcel): PassportNfcPart {
                // Consumes the int written by writeToParcel so the parcel position moves past this
                // entry before the object is returned.
                parcel.readInt()
                return PassportNfcPart
            }

            override fun newArray(size: Int): Array<PassportNfcPart?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }
}

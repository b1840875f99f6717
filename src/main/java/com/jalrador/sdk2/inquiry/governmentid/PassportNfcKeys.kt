/*
 * Carries the passport number and the expiration and birth dates across a Parcel. The number is
 * written as a string, and the dates are written as serialized Date objects that may be null.
 */
package com.jalrador.sdk2.inquiry.governmentid

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * The document information we need to generate keys for accessing the document chip.
 */
internal data class PassportNfcKeys(
    val passportNumber: String = "",
    val expirationDate: Date? = null,
    val dateOfBirth: Date? = null
) : Parcelable {

    /**
     * Reads in write order: number, expiration date, then birth date. The !! relies on
     * writeToParcel writing the non-null passportNumber, which defaults to an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(passportNumber)
            writeSerializable(expirationDate)
            writeSerializable(dateOfBirth)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PassportNfcKeys> {
        override fun createFromParcel(parcel: Parcel): PassportNfcKeys {
            return PassportNfcKeys(parcel)
        }

        override fun newArray(size: Int): Array<PassportNfcKeys?> {
            return arrayOfNulls(size)
        }
    }
}

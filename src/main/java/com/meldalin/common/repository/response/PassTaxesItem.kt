/*
 * Carries a tax name and optional percentage mapped from JSON by Moshi, and moves them through an
 * Android Parcel. Since the percentage may be null, it travels behind an int presence flag that
 * the Creator checks before reading any double.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class PassTaxesItem(
    @Json(name = "name")
    val name: String? = null,

    @Json(name = "percentage")
    val percentage: Double? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // Presence flag precedes the nullable percentage
        if(percentage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(percentage)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PassTaxesItem> {
        override fun createFromParcel(parcel: Parcel): PassTaxesItem {
            // Any nonzero flag reads a double; 0 yields null without consuming one, so a null
            // percentage comes back null rather than 0.0.
            return PassTaxesItem(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<PassTaxesItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PassTaxesItem> = Creator()
    }
}

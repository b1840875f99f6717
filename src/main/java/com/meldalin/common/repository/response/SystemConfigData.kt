/*
 * Wraps an optional configuration object from a JSON response and copies it through a Parcel by
 * hand. An int flag of 0 marks null, and 1 marks a configuration written directly after it, so
 * reading and writing must agree on this layout.
 */
package com.meldalin.common.repository.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class SystemConfigData(
    @Json(name = "configuration") val configuration: Configuration? = null
) : Parcelable {

    /**
     * Reads through the Configuration creator because no class name is written before the nested
     * data.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcelableCreator<Configuration>().createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (configuration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            configuration.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SystemConfigData> {
        override fun createFromParcel(parcel: Parcel): SystemConfigData {
            return SystemConfigData(parcel)
        }

        override fun newArray(size: Int): Array<SystemConfigData?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries the device-session response that Moshi decodes, holding a uuid, an android_force_update
 * flag and a url, and makes it Parcelable for passing between Android components. The constructor
 * reads fields in the same order that writeToParcel writes them.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class DeviceSessionResult(
    @Json(name = "uuid")
    var uuid: String? = null,
    @Json(name = "android_force_update")
    val androidForceUpdate: Boolean? = null,
    @Json(name = "url")
    var url: String? = null
):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        when (parcel.readInt()) { 0 -> null else -> parcel.readInt() != 0 },
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        // A nullable Boolean takes two ints: a presence flag, then 1 or 0. For example, false
        // writes 1 then 0, and the constructor reads this back as false because 0 != 0 is false.
        if (androidForceUpdate == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (androidForceUpdate) 1 else 0)
        }
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeviceSessionResult> {
        override fun createFromParcel(parcel: Parcel): DeviceSessionResult {
            return DeviceSessionResult(parcel)
        }

        override fun newArray(size: Int): Array<DeviceSessionResult?> {
            return arrayOfNulls(size)
        }
    }
}

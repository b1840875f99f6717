/*
 * Describes a lock from JSON with four optional strings and a nested Keys object. It writes the
 * strings in declaration order and then the keys behind a presence flag, and reading follows this
 * order exactly.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class LockDetail(
    @Json(name = "uuid")
    var uuid: String? = null,
    @Json(name = "imei")
    val imei: String? = null,
    @Json(name = "mac_address")
    val macAddress: String? = null,
    @Json(name = "ble_key")
    val bleKey: String? = null,
    @Json(name = "keys")
    val keys: Keys? = Keys()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(imei)
        parcel.writeString(macAddress)
        parcel.writeString(bleKey)
        val keys = keys
        // Presence flag before the nested keys
        if (keys == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            keys.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LockDetail> {
        override fun createFromParcel(parcel: Parcel): LockDetail {
            return LockDetail(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Keys.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<LockDetail?> {
            return arrayOfNulls(size)
        }
    }
}

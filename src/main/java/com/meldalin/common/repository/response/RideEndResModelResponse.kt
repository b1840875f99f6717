/*
 * Wraps a RideEndResModel payload in an envelope with a message and a numeric code. It is
 * parcelled in the order data, message, code. Writing data hands off to RideEndResModel's own
 * writeToParcel, and reading calls its CREATOR, so the nested layout sits inside this parcel
 * between the flag and the message.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class RideEndResModelResponse(
    @Json(name = "data") val data: RideEndResModel? = null,
    @Json(name = "message") val message: String? = "",
    @Json(name = "code") val code: Int? = 0
) : Parcelable {
    // Nullable values other than strings are preceded by a presence flag.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else RideEndResModel.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        // writeString records null by itself, so the message needs no presence flag. A null
        // message reads back as null, not the "" default.
        parcel.writeString(message)
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A code of 200 writes 1 then 200. A null code writes only 0, and the reader then
            // returns null rather than the 0 default.
            parcel.writeInt(code)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RideEndResModelResponse> {
        override fun createFromParcel(parcel: Parcel): RideEndResModelResponse {
            return RideEndResModelResponse(parcel)
        }

        override fun newArray(size: Int): Array<RideEndResModelResponse?> {
            return arrayOfNulls(size)
        }
    }
}

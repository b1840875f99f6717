/*
 * Carries a code, a message and a status flag decoded by Moshi. They are parcelled in field order,
 * with a presence int written ahead of the nullable number and the nullable boolean.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class CommonSuccessResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "status") val status: Boolean? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, code 200 writes 1 then 200. A null code writes only 0, so the reader
        // consumes just one int for it.
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(code)
        }
        parcel.writeString(message)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (status) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CommonSuccessResponse> {
        override fun createFromParcel(parcel: Parcel): CommonSuccessResponse {
            return CommonSuccessResponse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            )
        }

        override fun newArray(size: Int): Array<CommonSuccessResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommonSuccessResponse> = Creator()
    }
}

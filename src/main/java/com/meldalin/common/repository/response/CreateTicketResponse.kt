/*
 * Carries the single name field from a JSON response and parcels it as one string, which the
 * Parcel constructor reads back from the only slot there is. writeString and readString keep null,
 * so no presence flag is needed.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class CreateTicketResponse(
    @Json(name = "name")
    val name: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreateTicketResponse> {
        override fun createFromParcel(parcel: Parcel): CreateTicketResponse {
            return CreateTicketResponse(parcel)
        }

        override fun newArray(size: Int): Array<CreateTicketResponse?> {
            return arrayOfNulls(size)
        }
    }
}

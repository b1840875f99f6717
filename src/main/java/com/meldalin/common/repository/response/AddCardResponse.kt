/*
 * Wraps the client_secret string returned when adding a card, decoded by Moshi and passed between
 * Android components as a Parcelable holding a single string.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class AddCardResponse(
    @Json(name = "client_secret")
    val clientSecret: String? = null
) :Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null secret round-trips as null through createFromParcel.
        parcel.writeString(clientSecret)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddCardResponse> {
        override fun createFromParcel(parcel: Parcel): AddCardResponse {
            return AddCardResponse(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AddCardResponse?> {
            return arrayOfNulls(size)
        }
    }
}

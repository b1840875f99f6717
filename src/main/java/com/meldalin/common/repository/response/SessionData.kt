/*
 * Wraps the session string from JSON in a Parcelable holding that one field; writeString and
 * readString keep null as null, so an absent session survives a round trip through a Parcel.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class SessionData(
    @Json(name = "session") val session: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(session)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SessionData> {
        override fun createFromParcel(parcel: Parcel): SessionData {
            return SessionData(parcel)
        }

        override fun newArray(size: Int): Array<SessionData?> {
            return arrayOfNulls(size)
        }
    }
}

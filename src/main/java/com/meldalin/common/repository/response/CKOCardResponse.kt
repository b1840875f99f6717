/*
 * Wraps a single optional CKOCardData under the JSON key "data" and makes it Parcelable by writing
 * a presence flag followed by the nested card's own fields.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class CKOCardResponse(
    @Json(name = "data") val data: CKOCardData? = null) : Parcelable {

    /**
     * Reads the flag written by writeToParcel, and a nonzero flag hands the rest of the parcel to
     * CKOCardData's creator.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else CKOCardData.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag (0 = null, 1 = present) precedes the nested card data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CKOCardResponse> {
        override fun createFromParcel(parcel: Parcel): CKOCardResponse {
            return CKOCardResponse(parcel)
        }

        override fun newArray(size: Int): Array<CKOCardResponse?> {
            return arrayOfNulls(size)
        }
    }
}

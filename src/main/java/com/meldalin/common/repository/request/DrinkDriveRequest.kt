/*
 * Carries one drink-drive test submission as snake_case JSON and as an Android Parcelable: answer
 * counts and a QR code as strings, a test-round flag, and optional coordinates. writeToParcel
 * writes three strings and then three flag-prefixed numbers, and createFromParcel must read them
 * back in that same order.
 */
package com.meldalin.common.repository.request

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class DrinkDriveRequest (
    @Json(name = "correct_answer")
    var correctAnswer: String? = null,
    @Json(name = "total_answer")
    var totalAnswer: String? = null,
    @Json(name = "qr_code")
    var qr_code: String? = null,
    @Json(name = "is_test_round")
    var is_test_round: Int? = null,
    @Json(name = "latitude")
    var latitude: Double? = null,
    @Json(name = "longitude")
    var longitude: Double? = null,
) : Parcelable {

    // Each nullable value is preceded by a presence flag (0 = null, 1 = value follows)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(correctAnswer)
        parcel.writeString(totalAnswer)
        parcel.writeString(qr_code)
        // The property is copied to a local because a mutable property cannot be smart-cast to
        // non-null; for example, is_test_round = 1 writes 1 then 1, while null writes a lone 0.
        val isTestRound = is_test_round
        if (isTestRound == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isTestRound)
        }
        val latitude = latitude
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }
        val longitude = longitude
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DrinkDriveRequest> {
        override fun createFromParcel(parcel: Parcel): DrinkDriveRequest {
            // The arguments are positional, so each read must match both the write order and the
            // constructor order. Reading the flag before the value keeps a null field from
            // consuming the next field's bytes.
            return DrinkDriveRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<DrinkDriveRequest?> {
            return arrayOfNulls(size)
        }
    }

}

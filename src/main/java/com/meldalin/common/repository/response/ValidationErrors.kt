/*
 * Carries the code list of validation messages from a JSON error response and passes it through a
 * Parcel as a string list that may be null.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ValidationErrors (
        @Json(name = "code") val code: List<String>? = null,
        ) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.createStringArrayList(),
            ) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list is written as length -1, so createStringArrayList in the constructor reads
        // it back as null rather than as an empty list.
        parcel.writeStringList(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ValidationErrors> {
        override fun createFromParcel(parcel: Parcel): ValidationErrors {
            return ValidationErrors(parcel)
        }

        override fun newArray(size: Int): Array<ValidationErrors?> {
            return arrayOfNulls(size)
        }
    }
}

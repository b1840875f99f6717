/*
 * Holds four mutable optional strings and parcels them in declaration order. The Parcel
 * constructor and writeToParcel must keep that same order, and CREATOR only delegates to the
 * constructor.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable

data class PrivacyPolicyTextModel(
    var startString: String? = null,
    var termCondition: String? = null,
    var serviceAgreement: String? = null,
    var privacyPolicy: String? = null
) : Parcelable {
    /**
     * Arguments are read by position, so a null written for termCondition comes back as null in
     * the same slot rather than shifting the later fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(startString)
        parcel.writeString(termCondition)
        parcel.writeString(serviceAgreement)
        parcel.writeString(privacyPolicy)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrivacyPolicyTextModel> {
        override fun createFromParcel(parcel: Parcel): PrivacyPolicyTextModel {
            return PrivacyPolicyTextModel(parcel)
        }

        override fun newArray(size: Int): Array<PrivacyPolicyTextModel?> {
            return arrayOfNulls(size)
        }
    }

}

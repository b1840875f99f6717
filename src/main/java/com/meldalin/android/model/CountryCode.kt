/*
 * Parcelable country entry. Gson reads name, dial_code and code, while phone number, email and OTP
 * time use their field names.
 */
package com.meldalin.android.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryCode(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("dial_code")
    var dialCode: String? = null,
    @SerializedName("code")
    var regionCode: String? = null,
    var phoneNumber: String? = null,
    var emailID: String? = null,
    var otpTime: Long? = null
) : Parcelable

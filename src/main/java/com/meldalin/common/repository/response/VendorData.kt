/*
 * Carries the vendor name from JSON key "vendor_name", parcelable for Android Bundles.
 */
package com.meldalin.common.repository.response

import android.os.Parcelable

import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class VendorData(
        @Json(name = "vendor_name")
        val vendorName: String? = null
):Parcelable

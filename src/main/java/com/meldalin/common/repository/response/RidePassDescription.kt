/*
 * Pairs a pass description text with its language_type, both nullable and null by default.
 */
package com.meldalin.common.repository.response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class RidePassDescription(

    @Json(name = "language_type")
    val languageType: String?=null,

    @Json(name = "description")
    val description: String?=null

) : Parcelable

/*
 * Request body for looking up a promo by its code, with JSON key names set through Moshi.
 */
package com.meldalin.common.repository.request

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so an instance can be put in a Bundle or Intent.
 */
@Parcelize
data class GetPromoByCodeReqModel(
    @field:Json(name = "latitude")
    var latitude: Double? = 0.0,

    @field:Json(name = "longitude")
    var longitude: Double? = 0.0,

    @field:Json(name = "promo_code")
    var promo_code: String? = null
) : Parcelable

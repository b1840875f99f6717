/*
 * Moshi-parsed banner list response, Parcelable so it can be passed between Android components.
 */
package com.meldalin.common.repository.response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * With no arguments, banners starts as an empty list but total starts as null.
 */
@Parcelize
data class GetBannerData(

    @Json(name="total")
    val total: Int? = null,

    @Json(name="banners")
    val banners: List<BannersItem>? = emptyList()

) : Parcelable

/*
 * Social media handles from the API, one nullable string per network, made Parcelable through
 * @Parcelize.
 */
package com.meldalin.common.repository.response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class SocialHandles(
    @Json(name = "facebook") val facebook: String? = null,
    @Json(name = "twitter") val twitter: String? = null,
    @Json(name = "instagram") val instagram: String? = null
) : Parcelable

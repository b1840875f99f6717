/*
 * Describes an image upload by file name, type and coordinates, usable as JSON or Parcelable.
 */
package com.meldalin.common.repository.request

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from these four properties, all nullable.
 */
@Parcelize
data class UploadImageRequest(

        @Json(name = "filename")
        var filename: String? = null,

        @Json(name = "latitude")
        var latitude: Double? = null,

        @Json(name = "type")
        var type: String? = null,

        @Json(name = "longitude")
        var longitude: Double? = null

        ) : Parcelable

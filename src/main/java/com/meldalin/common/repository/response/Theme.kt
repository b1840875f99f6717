/*
 * Holds theme colour strings with hex defaults that apply when an argument is omitted. @Parcelize
 * generates the parcel code.
 */
package com.meldalin.common.repository.response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class Theme(

    @Json(name = "button_title_color")
    val buttonTitleColor: String? = "#FFFFFF",

    @Json(name = "second_gradient_color")
    val secondGradientColor: String? = "#FF5C6A",

    @Json(name = "first_gradient_color")
    val firstGradientColor: String? = "#FF5C6A"
) : Parcelable

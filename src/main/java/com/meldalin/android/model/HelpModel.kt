/*
 * Help entry holding name, Int image and pin text, all nullable.
 */
package com.meldalin.android.model

data class HelpModel(
    var name: String? = null,
    var image: Int? = null,
    var pinText: String? = null
)

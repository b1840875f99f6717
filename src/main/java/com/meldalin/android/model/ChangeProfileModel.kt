/*
 * Pairs a type string with an Int image value.
 */
package com.meldalin.android.model

data class ChangeProfileModel(
    var type: String? = null,
    var image: Int? = null
)

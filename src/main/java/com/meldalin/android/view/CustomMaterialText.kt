package com.meldalin.android.view

/**
 * A button's title and the smaller subtitle under it
 */
data class CustomMaterialText(
    var title: String? = null,
    var subTitle: String? = null
)

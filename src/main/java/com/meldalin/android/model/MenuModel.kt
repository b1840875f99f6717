/*
 * Menu item with name, Int image, tag and two nullable flags defaulting to false.
 */
package com.meldalin.android.model

data class MenuModel(
    var menuName: String? = null,
    var menuImage: Int? = null,
    var menuTag: String? = null,
    var isSelectedMenu: Boolean? = false,
    var isShowNextArrow: Boolean? = false
)

package com.meldalin.android.manager

/**
 * What a permission dialog shows: texts and which parts are visible
 */
data class CommonPermissionDialogData(
    var headerString: String? = null,
    var descriptionString: String? = null,
    var positiveButtonText: String? = null,
    var negativeButtonText: String? = null,
    var isShowHeader: Boolean? = true,
    var isShowDescription: Boolean? = true,
    var isShowPositiveButton: Boolean? = true,
    var isShowNegativeButton: Boolean? = true,
    var isShowClose: Boolean? = false
)

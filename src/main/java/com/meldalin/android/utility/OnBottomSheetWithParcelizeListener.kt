/*
 * Reports a bottom sheet item together with a non-null Parcelable payload.
 */
package com.meldalin.android.utility

import android.os.Parcelable
import com.meldalin.common.model.response.BottomSheetEnum

interface OnBottomSheetWithParcelizeListener {
    fun onBottomSheetDismiss(itemClick: BottomSheetEnum, data: Parcelable)
}

/*
 * Callback for a bottom sheet choice, with optional data passed alongside it.
 */
package com.meldalin.android.utility

import com.meldalin.common.model.response.BottomSheetEnum

interface OnBottomSheetClickListener {
    fun onBottomSheetClick(itemClick: BottomSheetEnum, data: Any? = null)
}

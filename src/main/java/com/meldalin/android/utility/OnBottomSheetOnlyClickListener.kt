/*
 * Callback for a bottom sheet choice that carries no data.
 */
package com.meldalin.android.utility

import com.meldalin.common.model.response.BottomSheetEnum

interface OnBottomSheetOnlyClickListener {
    fun onBottomSheetClick(itemClick: BottomSheetEnum)
}

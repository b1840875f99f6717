/*
 * List item callback that carries a non-null Parcelable instead of typed data.
 */
package com.meldalin.android.utility

import android.os.Parcelable
import com.meldalin.common.model.response.ItemClickEnum

interface OnRecyclerViewItemClickOther {
    fun onRecyclerViewItemClick(position: Int, type: ItemClickEnum, data: Parcelable)
}

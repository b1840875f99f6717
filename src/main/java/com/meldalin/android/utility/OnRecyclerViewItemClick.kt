/*
 * Callback for a tap on a list item, giving its position, the kind of action and typed data.
 */
package com.meldalin.android.utility

import com.meldalin.common.model.response.ItemClickEnum

interface OnRecyclerViewItemClick<T> {
    fun onRecyclerViewItemClick(position: Int, type: ItemClickEnum, data: T)
}

/*
 * Has its own method name, so one class can implement it alongside OnRecyclerViewItemClick.
 */
package com.meldalin.android.utility

import com.meldalin.common.model.response.ItemClickEnum

interface OnRecyclerViewPromoPassItemClick<T> {
    fun onRecyclerViewPromoPassItemClick(position: Int, type: ItemClickEnum, data: T)
}

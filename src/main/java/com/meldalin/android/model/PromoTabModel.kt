/*
 * Single nullable title, the only field of a promo tab.
 */
package com.meldalin.android.model

data class PromoTabModel(
    var title: String? = null
)

/*
 * Single nullable title for a summary entry.
 */
package com.meldalin.android.model

data class SummaryModel(
    var title: String? = null
)

/*
 * Past-ride row data. The row binding shows name, date, distance and cost.
 */
package com.meldalin.android.model

import android.graphics.Bitmap

data class FinancialIssueModel(
    var name: String? = null,
    var viewType: Int? = null,
    var bitMap: Bitmap? = null,
    var date: String? = null,
    var distance: String? = null,
    var cost: String? = null
)

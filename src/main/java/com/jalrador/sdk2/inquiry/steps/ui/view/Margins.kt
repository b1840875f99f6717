/*
 * Turns a server margin set into pixel margins on the view's layout params, creating margin params
 * when the view has none.
 */
package com.jalrador.sdk2.inquiry.steps.ui.view

import android.view.View
import android.view.ViewGroup
import com.jalrador.sdk2.inquiry.shared.dpToPx
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StyleElements

// Applies the margins the server gave; sides it left out keep their current margin.
fun View.setMargins(margins: StyleElements.DPMeasurementSet) {
  // A view without margin params gets new full-width, wrap-height ones, whose margins start at
  // zero.
  val params = layoutParams as? ViewGroup.MarginLayoutParams
    ?: ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
  params.setMargins(
    margins.left?.dp?.dpToPx?.toInt() ?: params.leftMargin,
    margins.top?.dp?.dpToPx?.toInt() ?: params.topMargin,
    margins.right?.dp?.dpToPx?.toInt() ?: params.rightMargin,
    margins.bottom?.dp?.dpToPx?.toInt() ?: params.bottomMargin,
  )
  // Assigning the params back makes the view lay out again with the new margins.
  layoutParams = params
}

package com.jalrador.sdk2.inquiry.steps.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView

// The scrolling body of a UI step; the view given as footer gets a shadow while content is
// hidden below it.
class ShadowedNestedScrollView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
) : NestedScrollView(context, attrs) {
  var footer: View? = null
    set(value) {
      field = value
      updateFooterShadow()
    }

  override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
    super.onScrollChanged(l, t, oldl, oldt)
    updateFooterShadow()
  }

  private fun updateFooterShadow() {
    footer?.elevation = if (canScrollVertically(1)) 8 * resources.displayMetrics.density else 0f
  }
}

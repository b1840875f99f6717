/*
 * A clickable text span that runs a callback on tap and draws its text underlined in the given
 * colour.
 */
package com.garsavex.sdk.internal

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

internal class LinkSpan(
  private val onClick: () -> Unit,
  private val color: Int
) : ClickableSpan() {

  override fun onClick(widget: View) {
    onClick()
  }

  override fun updateDrawState(ds: TextPaint) {
    ds.color = color
    ds.isUnderlineText = true
  }
}

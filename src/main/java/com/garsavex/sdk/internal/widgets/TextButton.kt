/*
 * A plain TextView used as a button; setOnClick wraps a no-argument action as its click listener.
 */
package com.garsavex.sdk.internal.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

// A borderless text button (skip)
internal class TextButton @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {

  fun setOnClick(action: () -> Unit) {
    setOnClickListener { action() }
  }
}

package com.jalrador.sdk2.inquiry.steps.ui.styling

import android.graphics.Color
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StyleElements
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.TextBasedComponentStyle

// A text's colour, size, font family, weight and alignment, as the server styles it.
fun TextView.style(style: TextBasedComponentStyle) {
  style.textColor?.base?.base?.value?.let { setTextColor(Color.parseColor(it)) }
  style.fontSize?.base?.base?.dp?.let { setTextSize(TypedValue.COMPLEX_UNIT_DIP, it.toFloat()) }
  style.fontFamily?.base?.value?.let { setTypeface(this, it) }
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) style.fontWeight?.base?.base?.let { setFontWeight(this, it) }
  style.justify?.base?.base?.let { gravity = it.gravity }
}

// The gravity that places a view or text to the server's side.
val StyleElements.PositionType.gravity: Int
  get() = when (this) {
    StyleElements.PositionType.START -> Gravity.START
    StyleElements.PositionType.CENTER -> Gravity.CENTER_HORIZONTAL
    StyleElements.PositionType.END -> Gravity.END
  }

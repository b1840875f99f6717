/*
 * Sets a TextView's typeface from a font family name or from a server font weight. The weight is
 * built on the current typeface, so applying it after the family keeps both.
 */
package com.jalrador.sdk2.inquiry.steps.ui.styling

import android.graphics.Typeface
import android.os.Build
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StyleElements

// Uses the named font family, keeping the text's current style (bold, italic).
fun setTypeface(textView: TextView, fontFamily: String) {
  textView.typeface = Typeface.create(fontFamily, textView.typeface?.style ?: Typeface.NORMAL)
}

/**
 * Only callable from API 28, where the weight-taking Typeface.create exists.
 */
@RequiresApi(Build.VERSION_CODES.P)
fun setFontWeight(textView: TextView, fontWeight: StyleElements.FontWeight) {
  val weight = when (fontWeight) {
    StyleElements.FontWeight.LIGHT -> 300
    StyleElements.FontWeight.NORMAL -> 400
    StyleElements.FontWeight.MEDIUM -> 500
    StyleElements.FontWeight.BOLD -> 700
  }
  // Example: MEDIUM on an italic view gives weight 500 and stays italic.
  textView.typeface = Typeface.create(textView.typeface, weight, textView.typeface?.isItalic == true)
}

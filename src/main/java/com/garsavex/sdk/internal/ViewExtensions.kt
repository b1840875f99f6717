/*
 * Shortcuts that read inflaters, pixel dimensions and colours from a context, and make a text view
 * bold.
 */
package com.garsavex.sdk.internal

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat

internal fun View.inflater(): LayoutInflater = LayoutInflater.from(context)

internal fun Context.dimension(id: Int): Int = resources.getDimensionPixelSize(id)

internal fun Context.color(id: Int): Int = ContextCompat.getColor(this, id)

// Headline style: bold in the text view's own typeface
internal fun TextView.applyStyle() {
  // Passing the current typeface keeps its family; only the style changes to bold.
  setTypeface(typeface, Typeface.BOLD)
}

/*
 * Shows a snackbar that hides its built-in text and displays an inflated custom layout instead.
 * The snackbar is shrunk to its content, centred horizontally, pushed below the status bar and
 * made transparent.
 */
package com.meldalin.common.extensions

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.meldalin.common.R

fun View.snack(
      context: Context,
      message: String,
      length: Int = Snackbar.LENGTH_LONG,
      f: Snackbar.() -> Unit
): Snackbar {
    val snack = Snackbar.make(this, message, length)
    val layout = snack.view as Snackbar.SnackbarLayout

    val view = layout.findViewById(R.id.snackbar_text) as TextView
    view.visibility = View.INVISIBLE

    val layoutInflater = LayoutInflater.from(context)
    // Inflated without a parent, so the layout params of its root come from addView; index 0
    // places it before the snackbar's own children.
    val snackView: View = layoutInflater.inflate(R.layout.custom_snackbar, null)

    val textViewMessage: TextView = snackView.findViewById(R.id.txtMessage)
    textViewMessage.text = message
    // If the system status-bar dimension is not found, the height stays 0 and the snackbar gets no
    // top margin.
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    var height = 0
    if (resourceId > 0) {
        height = resources.getDimensionPixelSize(resourceId)
    }
    layout.setPadding(0, 0, 0, 0)
    layout.addView(snackView, 0)

    val parentParams = layout.layoutParams as ViewGroup.MarginLayoutParams
    parentParams.width = FrameLayout.LayoutParams.WRAP_CONTENT
    parentParams.height = FrameLayout.LayoutParams.WRAP_CONTENT
    (parentParams as? FrameLayout.LayoutParams)?.gravity = Gravity.CENTER_HORIZONTAL
    parentParams.topMargin = height
    layout.layoutParams = parentParams
    layout.setBackgroundColor(Color.TRANSPARENT)
    // The caller's block runs after the custom layout is in place and before show, so it can set
    // actions or callbacks.
    snack.f()
    snack.show()

    return snack
}

/*
 * A horizontal row, built in code, of a done icon and a text, with the icon tinted from the
 * ViewDependencies pushed while the row is created.
 */
package com.garsavex.sdk.internal.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.garsavex.R
import com.garsavex.sdk.internal.ViewDependencies
import com.garsavex.sdk.internal.dimension

// One line of the intro list: a mark that shows once the step is done, and its text
internal class ProgressItem(context: Context) : LinearLayout(context) {

  private val icon = ImageView(context)
  private val text = TextView(context)

  init {
    orientation = HORIZONTAL
    gravity = Gravity.CENTER_VERTICAL
    val margin = context.dimension(R.dimen.vrff_margin_s)
    setPadding(0, margin, 0, margin)
    icon.setImageResource(R.drawable.vrff_ic_done)
    // INVISIBLE, not GONE, keeps the icon's width, so the text does not shift when setProgress
    // shows it.
    icon.visibility = View.INVISIBLE
    // With no dependencies pushed the icon keeps its drawable's own colour.
    ViewDependencies.current()?.let {
      icon.imageTintList = ColorStateList.valueOf(it.resourcesProvider.theme().linkColor())
    }
    // Relative start padding puts the gap beside the icon in either layout direction.
    text.setPaddingRelative(margin, 0, 0, 0)
    addView(icon)
    addView(text)
  }

  fun setText(value: CharSequence) {
    text.text = value
  }

  fun setProgress(state: State) {
    icon.visibility = if (state == State.DONE) View.VISIBLE else View.INVISIBLE
  }

  enum class State {
    DONE
  }
}

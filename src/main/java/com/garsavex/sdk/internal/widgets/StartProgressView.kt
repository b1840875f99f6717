/*
 * A label over a horizontal bar that fills from 0 to 100, over three seconds or at once, and then
 * calls onDone. Every start first resets, cancelling a running fill so that fill's onDone never
 * fires.
 */
package com.garsavex.sdk.internal.widgets

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.garsavex.sdk.internal.AnimationListener

// The intro's start bar: fills up, then hands over to the next step
internal class StartProgressView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  private val label = TextView(context)
  private val bar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
  private var animator: ValueAnimator? = null

  init {
    orientation = VERTICAL
    bar.max = MAX
    addView(label)
    addView(bar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
  }

  fun setText(text: CharSequence) {
    label.text = text
  }

  fun start(isAnimated: Boolean, onDone: () -> Unit) {
    reset()
    // Without animation the bar fills and onDone runs before start returns.
    if (!isAnimated) {
      bar.progress = MAX
      onDone()
      return
    }
    animator = ValueAnimator.ofInt(0, MAX).apply {
      duration = DURATION_MS
      // ofInt yields Int values from 0 to MAX, so the cast holds for every update.
      addUpdateListener { bar.progress = it.animatedValue as Int }
      addListener(object : AnimationListener() {
        // An Animator calls end after cancel, so this flag keeps a reset from running onDone.
        private var cancelled = false

        override fun onAnimationCancel(animation: Animator) {
          cancelled = true
        }

        override fun onAnimationEnd(animation: Animator) {
          if (!cancelled) onDone()
        }
      })
      start()
    }
  }

  fun reset() {
    animator?.cancel()
    animator = null
    bar.progress = 0
  }

  private companion object {
    const val MAX = 100
    const val DURATION_MS = 3000L
  }
}

/*
 * A FrameLayout that fades its own alpha from 1 to 0.4 and back every 1.5 s, repeating without
 * end, from startShimmerAnimation() until stopShimmerAnimation(). Detaching from the window stops
 * the fade and restores full opacity.
 */
package com.meldalin.android.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Pulses its content's transparency while shimmering, to draw the eye (the swipe-to-end hint)
 */
class ShimmerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private var animator: ValueAnimator? = null

    fun startShimmerAnimation() {
        // A running animator is kept, so a second start is ignored instead of stacking animators.
        if (animator != null) return
        animator = ValueAnimator.ofFloat(1f, 0.4f, 1f).apply {
            duration = 1500
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { alpha = it.animatedValue as Float }
            start()
        }
    }

    fun stopShimmerAnimation() {
        animator?.cancel()
        animator = null
        // Resets alpha, since cancelling leaves it at whatever value the last frame set.
        alpha = 1f
    }

    override fun onDetachedFromWindow() {
        stopShimmerAnimation()
        super.onDetachedFromWindow()
    }
}

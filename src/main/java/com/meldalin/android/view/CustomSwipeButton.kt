/*
 * Slide-to-confirm control: the knob follows the finger along the track, and releasing it far
 * enough runs the view's own click. All touch handling lives in one listener on the knob, which
 * shares startX between the down and move events. Disabling the view dims it and stops the knob
 * from reacting.
 */
package com.meldalin.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import com.meldalin.android.databinding.CustomSwipeButtonBinding

/**
 * Swipe to act (end the ride): dragging the knob past most of the track counts as a click
 */
class CustomSwipeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding: CustomSwipeButtonBinding =
        CustomSwipeButtonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Screen X at touch down; each move is measured from it.
     */
    private var startX = 0f

    init {
        binding.shimmerLayout.startShimmerAnimation()
        binding.ivCircleSlide.setOnTouchListener { view, event ->
            if (!isEnabled) return@setOnTouchListener false
            when (event.action) {
                MotionEvent.ACTION_DOWN -> startX = event.rawX
                MotionEvent.ACTION_MOVE -> {
                    // Clamping keeps the knob between the start and the end of the track.
                    val maxShift = (width - view.width).coerceAtLeast(0).toFloat()
                    view.translationX = (event.rawX - startX).coerceIn(0f, maxShift)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // The travel is at least 1, so a knob as wide as the track cannot pass the
                    // test without moving.
                    val maxShift = (width - view.width).coerceAtLeast(1).toFloat()
                    // For example, a 500 px track and a 100 px knob give 400 px of travel, so a
                    // release at 320 px or more counts.
                    val isSwiped = view.translationX >= maxShift * 0.8f
                    // The knob always springs back, whether or not it was swiped.
                    view.translationX = 0f
                    // performClick runs the listener set on this frame.
                    if (isSwiped) performClick()
                }
            }
            // Consuming every event keeps the later moves coming to this listener.
            true
        }
    }

    fun setText(text: String?) {
        binding.tvUnlockSlider.text = text
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        alpha = if (enabled) 1f else 0.5f
    }
}

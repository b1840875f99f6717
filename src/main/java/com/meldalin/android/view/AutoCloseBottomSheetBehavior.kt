/*
 * Collapses an expanded bottom sheet when a touch starts outside its visible bounds, then lets the
 * standard behaviour handle the touch.
 */
package com.meldalin.android.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * A bottom sheet that collapses when the rider touches outside it
 */
class AutoCloseBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {

    constructor() : super()

    /**
     * This constructor lets a layout attach the behaviour by its class name through
     * layout_behavior.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        // Only the first touch of a gesture counts, and only while the sheet is fully expanded.
        if (event.action == MotionEvent.ACTION_DOWN && state == STATE_EXPANDED) {
            val outRect = Rect()
            child.getGlobalVisibleRect(outRect)
            if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                state = STATE_COLLAPSED
            }
        }
        // Collapsing does not consume the touch, which still goes through the normal handling.
        return super.onInterceptTouchEvent(parent, child, event)
    }
}

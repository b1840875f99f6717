package com.meldalin.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

/**
 * A scroll view that leaves touches to a child (a map) while scrolling is turned off
 */
class CustomScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : NestedScrollView(context, attrs, defStyle) {

    var isScrollEnabled = true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        isScrollEnabled && super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent): Boolean =
        isScrollEnabled && super.onTouchEvent(ev)
}

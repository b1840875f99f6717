/*
 * Map fragment that lays a transparent, full-size FrameLayout over the map view to watch touches.
 * When the wrapper receives a down or move event, it stops its parent from intercepting the
 * gesture and calls onTouchListener. On up or cancel it lets the parent intercept again. Events
 * then continue through normal dispatch.
 */
package com.meldalin.android.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.maps.SupportMapFragment

/**
 * A map inside a scrolling parent: while the map is touched the parent does not take the gesture
 */
class WorkaroundMapFragment : SupportMapFragment() {

    /**
     * Called on each down or move event the wrapper receives; null means no callback.
     */
    var onTouchListener: (() -> Unit)? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The wrapper is added only when the map view is a ViewGroup; otherwise the view is
        // returned unchanged and no touches are watched.
        val layout = super.onCreateView(inflater, container, savedInstanceState)
        val frameLayout = TouchableWrapper(requireContext())
        // Transparent so the map underneath stays visible.
        frameLayout.setBackgroundColor(android.graphics.Color.TRANSPARENT)
        (layout as? ViewGroup)?.addView(
            frameLayout,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        return layout
    }

    private inner class TouchableWrapper(context: android.content.Context) : FrameLayout(context) {
        override fun dispatchTouchEvent(event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    // Stops an enclosing scrolling parent from taking the gesture, so panning the
                    // map doesn't scroll the page.
                    parent?.requestDisallowInterceptTouchEvent(true)
                    onTouchListener?.invoke()
                }
                // Lifts the block so the parent can intercept again on the next gesture.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> parent?.requestDisallowInterceptTouchEvent(false)
            }
            // Returning super's result keeps normal dispatch going, including to the map below.
            return super.dispatchTouchEvent(event)
        }
    }
}

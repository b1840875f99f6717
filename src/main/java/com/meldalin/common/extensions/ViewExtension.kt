/*
 * View helpers for visibility, for the enabled state, for a half-transparent disabled look, and a
 * click listener that drops repeated taps.
 */
package com.meldalin.common.extensions

import android.os.SystemClock
import android.view.View

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.inVisible() {
    visibility = View.INVISIBLE
}

fun View.enable() {
    isEnabled = true
}

fun View.disable() {
    isEnabled = false
}

fun View.enableButton() {
    isEnabled = true
    alpha = 1f
}

fun View.disableButton() {
    isEnabled = false
    alpha = 0.5f
}

fun View.enableAlpha() {
    alpha = 1f
}

fun View.disableAlpha() {
    alpha = 0.5f
}

fun View.isVisible(): Boolean = visibility == View.VISIBLE

// Ignores the clicks that follow a handled click within the debounce time
fun View.clickWithDebounce(debounceTime: Long = 600L, action: () -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            // elapsedRealtime counts from boot and ignores wall-clock changes. Each listener keeps
            // its own lastClickTime, and only a click that runs action resets the window.
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
            lastClickTime = SystemClock.elapsedRealtime()
            action()
        }
    })
}

/**
 * Uses the default 600 ms window and passes the receiver, which is the view the listener is set
 * on.
 */
fun View.setDebouncedOnClickListener(action: (View) -> Unit) = clickWithDebounce { action(this) }

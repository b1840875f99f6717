/*
 * A data class holding a capture request's flags, subtype and two rectangles, compared by value.
 */
package com.garsavex.sdk.internal

import android.graphics.Rect

internal data class CaptureRequest(
    val fromCard: Boolean,
    val retakeable: Boolean,
    val isProblem: Boolean,
    val subType: String,
    val biometry: Rect,
    val location: Rect
)

/*
 * Adds TextView and EditText helpers: a length counter label, a cursor drawable setter that works
 * across API levels, and an input filter that removes emoji-like characters.
 */
package com.meldalin.common.extensions

import android.os.Build
import android.text.InputFilter
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.DrawableRes

fun TextView.getRemainCount(string: String, maxiMumCount: Int) {
    val text = when (string.length) {
        0 -> {
            "0/$maxiMumCount"
        }
        1000 -> {
            "$maxiMumCount/$maxiMumCount"
        }
        else -> {
            "${string.length}/$maxiMumCount"
        }
    }
    this.text = text
}
fun EditText.setCursorDrawable(@DrawableRes resId: Int) {
    // API 29 and later have a public setter; older versions write a private TextView field by
    // reflection instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        setTextCursorDrawable(resId)
        return
    }

    try {
        val drawableResField = TextView::class.java.getDeclaredField("mCursorDrawableRes")
        drawableResField.isAccessible = true
        drawableResField.set(this, resId)
    } catch (ignored: Throwable) {
    }
}
fun EditText.filterEmoji() {
     // Replaces any existing filters, including length limits. Each surrogate half and
     // OTHER_SYMBOL character is dropped, and the StringBuilder is always returned as the
     // replacement text.
     filters = arrayOf(InputFilter { source, _, _, _, _, _ ->

        val sb = StringBuilder()
        for (i in source.indices) {
            val type = Character.getType(source[i])
            if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) {
                continue
            }
            sb.append(source[i])
        }
        sb
    })
}

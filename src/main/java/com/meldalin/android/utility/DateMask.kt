/*
 * Rewrites expiry input in place as MM/YY after each edit, keeping at most four digits.
 */
package com.meldalin.android.utility

import android.text.Editable
import android.text.TextWatcher

/**
 * Formats a card's expiry as MM/YY while it is typed
 */
class DateMask : TextWatcher {

    private var isUpdating = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // The flag keeps the replace below from re-entering this method and looping.
        if (isUpdating || s == null) return
        val digits = s.filter { it.isDigit() }.take(4).toString()
        // The slash appears only with a third digit: "122" becomes "12/2", and deleting back to
        // "12/" leaves "12".
        val formatted = if (digits.length > 2) "${digits.substring(0, 2)}/${digits.substring(2)}" else digits
        if (formatted != s.toString()) {
            isUpdating = true
            s.replace(0, s.length, formatted)
            isUpdating = false
        }
    }
}

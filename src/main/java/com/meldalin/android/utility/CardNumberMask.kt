/*
 * Reformats card-number input in place after each edit, keeping up to 19 digits in groups of four
 * separated by spaces.
 */
package com.meldalin.android.utility

import android.text.Editable
import android.text.TextWatcher

object CardNumberMask {

    /**
     * Groups a card number in fours while it is typed
     */
    class CreditCardNumberFormattingTextWatcher : TextWatcher {

        private var isUpdating = false

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // The flag stops the replace below from re-entering this method and looping on its own
            // edit.
            if (isUpdating || s == null) return
            // For example, "41111a22" keeps the digits 4111122 and becomes "4111 122".
            val formatted = s.filter { it.isDigit() }.take(19).chunked(4).joinToString(" ")
            if (formatted != s.toString()) {
                isUpdating = true
                s.replace(0, s.length, formatted)
                isUpdating = false
            }
        }
    }
}

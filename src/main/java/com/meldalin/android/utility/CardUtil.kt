/*
 * Checks card fields before they are submitted: the number by its length and Luhn checksum, the
 * expiry against the current month, and the security code by its length.
 */
package com.meldalin.android.utility

import java.util.Calendar

object CardUtil {

    /* Luhn check over 12 to 19 digits */
    fun isValidCreditCardNumber(cardNumber: String?): Boolean {
        // Spaces and dashes are dropped first; null becomes empty and then fails the length check.
        val digits = cardNumber.orEmpty().filter { !it.isWhitespace() && it != '-' }
        if (digits.length !in 12..19 || !digits.all { it.isDigit() }) return false
        var sum = 0
        digits.reversed().forEachIndexed { index, char ->
            var value = char - '0'
            // Every second digit from the right is doubled, and a two-digit product loses 9, so 8
            // counts as 7.
            if (index % 2 == 1) {
                value *= 2
                if (value > 9) value -= 9
            }
            sum += value
        }
        return sum % 10 == 0
    }

    /* month 1-12 and a two- or four-digit year not before this month */
    fun isValidExpirationDate(month: Int, year: Int): Boolean {
        if (month !in 1..12) return false
        // A year under 100 gets 2000 added; larger values are taken as full years.
        val fullYear = if (year < 100) 2000 + year else year
        val now = Calendar.getInstance()
        val currentYear = now.get(Calendar.YEAR)
        // Calendar months start at 0, hence the +1 before comparing with 1-12.
        val currentMonth = now.get(Calendar.MONTH) + 1
        return fullYear > currentYear || (fullYear == currentYear && month >= currentMonth)
    }

    fun isValidCVC(cvc: String?): Boolean {
        // Surrounding spaces are ignored, and 3 or 4 digits pass.
        val value = cvc.orEmpty().trim()
        return value.length in 3..4 && value.all { it.isDigit() }
    }
}

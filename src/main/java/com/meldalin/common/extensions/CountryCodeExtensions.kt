/*
 * Converts two-letter country codes to flag emoji and rounds amounts to two decimals.
 */
package com.meldalin.common.extensions

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

fun String.toFlagEmoji(): String {
    // Input of any other length comes back unchanged.
    if (this.length != 2) {
        return this
    }

    val countryCodeCaps = this.uppercase(Locale.ROOT)
    // Map 'A'..'Z' onto the regional indicator symbols
    val firstLetter = Character.codePointAt(countryCodeCaps, 0) - 0x41 + 0x1F1E6
    val secondLetter = Character.codePointAt(countryCodeCaps, 1) - 0x41 + 0x1F1E6

    // If either character is not a letter, the input comes back unchanged.
    return if (countryCodeCaps[0].isLetter() && countryCodeCaps[1].isLetter()) {
        String(Character.toChars(firstLetter)) + String(Character.toChars(secondLetter))
    } else {
        this
    }
}

fun roundDecimal(amount: Double? = 0.00): BigDecimal {
    var value = amount ?: 0.00
    var myVal = BigDecimal(value).setScale(2, RoundingMode.HALF_DOWN)
    // A null or zero amount yields 0.00 at scale 2.
    if (value == 0.00) {
        myVal = BigDecimal(0.00).setScale(2, RoundingMode.HALF_DOWN)
    }
    return myVal
}

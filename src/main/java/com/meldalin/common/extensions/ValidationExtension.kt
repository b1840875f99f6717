package com.meldalin.common.extensions

import android.util.Patterns

fun String?.isValidEmailNew(): Boolean =
    !isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun String?.isValidMobile(): Boolean =
    !isNullOrEmpty() && Patterns.PHONE.matcher(this).matches()

fun String?.isValidMobileLength(): Boolean =
    !isNullOrEmpty() && this.filter { it.isDigit() }.length in 6..15

fun String?.isValidWebURL(): Boolean =
    !isNullOrEmpty() && Patterns.WEB_URL.matcher(this).matches()

fun String.removeDelimiter(): String = removeDelimiter(this)

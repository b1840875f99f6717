/*
 * Function form of the isArabic property, for callers that need a call.
 */
package com.meldalin.common.extensions

fun isArabic(): Boolean = isArabic

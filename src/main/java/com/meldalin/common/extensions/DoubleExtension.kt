/*
 * Extension form of roundDecimal, which forwards the nullable receiver to the one-argument
 * function.
 */
package com.meldalin.common.extensions

import java.math.BigDecimal

fun Double?.roundDecimal(): BigDecimal = roundDecimal(this)

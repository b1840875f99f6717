/*
 * Seven pass lengths whose passType puts the number first, so DAY_1_PASS maps to 1_DAY_PASS,
 * because Kotlin names cannot begin with a digit.
 */
package com.meldalin.common.model.response

enum class RidePassType(val passType: String) {
    DAY_1_PASS("1_DAY_PASS"),
    DAY_3_PASS("3_DAY_PASS"),
    WEEK_1_PASS("1_WEEK_PASS"),
    MONTH_1_PASS("1_MONTH_PASS"),
    MONTH_3_PASS("3_MONTH_PASS"),
    MONTH_6_PASS("6_MONTH_PASS"),
    YEAR_1_PASS("1_YEAR_PASS")
}

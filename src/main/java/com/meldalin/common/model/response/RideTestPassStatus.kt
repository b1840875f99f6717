/*
 * The status strings differ from the names: PASSED maps to PASS, and BARELY_PASSED maps to BARELY
 * PASSED with a space.
 */
package com.meldalin.common.model.response

enum class RideTestPassStatus(val reactionTestStatus: String) {
    PASSED("PASS"),
    BARELY_PASSED("BARELY PASSED"),
    FAILED("FAILED"),
}

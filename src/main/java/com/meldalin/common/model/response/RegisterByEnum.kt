/*
 * Four constants; only FROM_SHOW_PROFILE has a registerBy string, SHOW_PROFILE, that differs from
 * its name.
 */
package com.meldalin.common.model.response

enum class RegisterByEnum(val registerBy: String) {
    PHONE("PHONE"),
    EMAIL("EMAIL"),
    SOCIAL("SOCIAL"),
    FROM_SHOW_PROFILE("SHOW_PROFILE"),
}

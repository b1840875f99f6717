/*
 * Verification outcome states for a user, each carrying its own constant name as the type string.
 */
package com.meldalin.common.model.response

enum class UserVerificationType(val type: String) {
    MANUALLY_APPROVED("MANUALLY_APPROVED"),
    ABANDONED("ABANDONED"),
    REQUESTED("REQUESTED"),
    MANUALLY_DECLINED("MANUALLY_DECLINED"),
    STARTED("STARTED"),
    DECLINED("DECLINED"),
    EXPIRED("EXPIRED"),
    FAILED("FAILED")
}

/*
 * Five ride states whose status equals the name; index is 0 for every state except COMPLETED,
 * which has -1.
 */
package com.meldalin.common.model.response

enum class RideStatusEnum(val status: String, val index: Int) {
    PAUSED("PAUSED", 0),
    LIVE("LIVE", 0),
    CANCELLED("CANCELLED", 0),
    FORCE_CLOSED("FORCE_CLOSED", 0),
    COMPLETED("COMPLETED", -1),
}

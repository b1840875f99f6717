/*
 * Three pass states whose status string equals each constant's own name.
 */
package com.meldalin.common.model.response

enum class RidePassStatus(val status: String) {
    ACTIVE("ACTIVE"),
    INACTIVE("INACTIVE"),
    EXPIRED("EXPIRED"),
}

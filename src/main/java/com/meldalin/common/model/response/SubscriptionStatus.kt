/*
 * Three subscription states whose status string equals each constant's own name.
 */
package com.meldalin.common.model.response

enum class SubscriptionStatus(val status: String) {
    ACTIVE("ACTIVE"),
    CANCELED("CANCELED"),
    FAILED("FAILED"),
}

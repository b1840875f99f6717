/*
 * Four payment outcome constants whose status string equals each constant's name.
 */
package com.meldalin.common.model.response

enum class PrimerGetPaymentStatus(val status: String) {
    AUTH_SUCCESS("AUTH_SUCCESS"),
    CANCELLED("CANCELLED"),
    DECLINED("DECLINED"),
    AUTH_FAILED("AUTH_FAILED"),
}

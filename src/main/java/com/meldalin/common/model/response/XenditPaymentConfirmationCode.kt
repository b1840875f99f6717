/*
 * Payment confirmation codes, each carrying its own constant name as the status string.
 */
package com.meldalin.common.model.response

enum class XenditPaymentConfirmationCode(val status: String) {
    REQUIRES_ACTION("REQUIRES_ACTION"),
    AUTH("AUTH"),
    WEB("WEB")
}

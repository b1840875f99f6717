/*
 * Maps payment next-action states to snake_case status strings such as "requires_action".
 */
package com.meldalin.common.utility

enum class PaymentNextActionStatus(val status: String) {
    RequiresConfirmation("requires_confirmation"),
    RequiresAction("requires_action"),
    Incomplete("incomplete"),
    RequiresPaymentMethod("requires_payment_method"),

}

/*
 * Names each supported payment gateway with its display name.
 */
package com.meldalin.common.utility

enum class PaymentGatewayType(val gatewayName: String) {
    STRIPE("Stripe"),
    CHECKOUT("Checkout"),
    PRIMER("Primer"),
    XENDIT("Xendit")
}

/*
 * Six constants mapping each method to a lowercase type string, such as GooglePay to google_pay.
 */
package com.meldalin.common.model.response

enum class PaymentMethodType(val type: String) {
    Card("card"),
    Wallet("wallet"),
    GooglePay("google_pay"),
    BanContact("bancontact"),
    IdealPayment("ideal"),
    GCash("gcash")
}

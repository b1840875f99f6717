/*
 * Lists payment method kinds, each with a display label and a lowercase type key such as
 * "google_pay".
 */
package com.meldalin.common.utility

enum class PaymentMethodType(val paymentMethodName: String, val type: String) {
    Card("Card", "card"),
    Wallet("Wallet", "wallet"),
    GooglePay("Google Pay", "google_pay"),
    BanContact("Bancontact", "bancontact"),
    IdealPayment("iDeal Payment", "ideal"),
    GCah("GCash", "gcash")
}

// Stand-in for Stripe PaymentSheet (com.stripe:paymentsheet, see PaymentSheet): how the sheet ended.
package com.stripe.android.paymentsheet

sealed class PaymentSheetResult {
    object Completed : PaymentSheetResult()
    object Canceled : PaymentSheetResult()
    data class Failed(val error: Throwable) : PaymentSheetResult()
}

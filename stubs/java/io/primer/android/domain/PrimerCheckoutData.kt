// Stand-in for the Primer payments SDK (io.primer:android, not served): the result of a checkout.
package io.primer.android.domain

class Payment(val id: String, val orderId: String? = null)

class PrimerCheckoutData(val payment: Payment)

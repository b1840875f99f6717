// Stand-in for the Primer payments SDK (io.primer:android, not served): a payment method offered by the checkout.
package io.primer.android.components.domain.core.models

class PrimerHeadlessUniversalCheckoutPaymentMethod(val paymentMethodType: String)

// Stand-in for the Primer payments SDK (io.primer:android, not served): a vaulted payment method's token.
package io.primer.android.domain.tokenization.models

class PrimerPaymentMethodTokenData(val token: String)

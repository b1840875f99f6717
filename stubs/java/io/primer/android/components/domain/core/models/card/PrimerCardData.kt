// Stand-in for the Primer payments SDK (io.primer:android, not served): raw card data.
package io.primer.android.components.domain.core.models.card

class PrimerCardData(
    val cardNumber: String,
    val expiryDate: String,
    val cvv: String,
    val cardHolderName: String
)

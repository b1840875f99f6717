/*
 * Builds a card payment request from raw card input, pairing the card fields with the configured
 * payment method id and normalizing the card number and expiry month.
 */
package io.primer.android.internal

import io.primer.android.components.domain.core.models.PrimerRawData
import io.primer.android.components.domain.core.models.card.PrimerCardData

internal class CardRequestFactory(
    private val config: PaymentMethodConfig
) : RawDataMapper {

    override fun createCardRequest(data: PrimerRawData): PaymentRequest {
        val cardData = data as PrimerCardData
        // expiryDate must contain a slash, or the second component throws
        // IndexOutOfBoundsException; "3/2030" gives month "03" after padStart and year "2030", and
        // any parts after a second slash are ignored.
        val (expDate, expYear) = cardData.expiryDate.split("/")
        return CardRequest(
            config.paymentMethodConfigId,
            CardNumberSanitizer.sanitize(cardData.cardNumber),
            expDate.padStart(2, '0'),
            expYear,
            cardData.cvv,
            cardData.cardHolderName
        )
    }
}

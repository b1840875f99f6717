// Stand-in for the Primer payments SDK (io.primer:android, not served): the raw card data manager.
// It exists only once the headless checkout has started. It validates the card (Luhn number, 3-4 digit CVV) and, being
// billing, refuses to vault a submitted card: the checkout's listener gets onFailed.
package io.primer.android.components.manager.raw

import io.primer.android.components.PrimerHeadlessUniversalCheckout
import io.primer.android.components.SdkUninitializedException
import io.primer.android.components.domain.core.models.card.PrimerCardData
import io.primer.android.components.domain.error.PrimerInputValidationError
import io.primer.android.domain.error.models.PrimerError

interface PrimerHeadlessUniversalCheckoutRawDataManagerListener {
    fun onValidationChanged(isValid: Boolean, errors: List<PrimerInputValidationError>)
}

interface PrimerHeadlessUniversalCheckoutRawDataManagerInterface {
    fun setRawData(rawData: PrimerCardData)
    fun setListener(listener: PrimerHeadlessUniversalCheckoutRawDataManagerListener)
    fun submit()
    fun cleanup()
}

object PrimerHeadlessUniversalCheckoutRawDataManager {
    /**
     * The paymentMethodType argument is ignored here, while the Primer SDK builds the manager for
     * the given payment method type.
     */
    fun newInstance(paymentMethodType: String): PrimerHeadlessUniversalCheckoutRawDataManagerInterface {
        if (!PrimerHeadlessUniversalCheckout.current.isStarted) throw SdkUninitializedException("Primer headless checkout is not started")
        return object : PrimerHeadlessUniversalCheckoutRawDataManagerInterface {
            private var listener: PrimerHeadlessUniversalCheckoutRawDataManagerListener? = null

            override fun setRawData(rawData: PrimerCardData) {
                val digits = rawData.cardNumber.filter { it.isDigit() }
                val luhn = digits.reversed().mapIndexed { i, c -> (c - '0').let { if (i % 2 == 1) (it * 2).let { d -> if (d > 9) d - 9 else d } else it } }.sum() % 10 == 0
                val errors = listOfNotNull(
                    PrimerInputValidationError("invalid-card-number", "The card number is not valid").takeUnless { digits.length in 12..19 && luhn },
                    PrimerInputValidationError("invalid-cvv", "The CVV is not valid").takeUnless { rawData.cvv.matches(Regex("\\d{3,4}")) }
                )
                listener?.onValidationChanged(errors.isEmpty(), errors)
            }

            override fun setListener(listener: PrimerHeadlessUniversalCheckoutRawDataManagerListener) {
                this.listener = listener
            }

            override fun submit() {
                PrimerHeadlessUniversalCheckout.current.listener?.onFailed(
                    PrimerError("The card could not be vaulted: the payment service is not available.", "tokenization-failed"), null)
            }

            override fun cleanup() {
                listener = null
            }
        }
    }
}

// Stand-in for the Primer payments SDK (io.primer:android, not served): the headless checkout.
// It starts (offering PAYMENT_CARD) only with the client token a test's own call sets as acceptedClientToken; any other
// start fails with "not available". Cards it is handed are never vaulted (see the raw data manager).
package io.primer.android.components

import android.content.Context
import io.primer.android.completion.PrimerHeadlessUniversalCheckoutResumeDecisionHandler
import io.primer.android.components.domain.core.models.PrimerHeadlessUniversalCheckoutPaymentMethod
import io.primer.android.data.settings.PrimerSettings
import io.primer.android.domain.PrimerCheckoutData
import io.primer.android.domain.error.models.PrimerError
import io.primer.android.domain.tokenization.models.PrimerPaymentMethodTokenData

interface PrimerHeadlessUniversalCheckoutListener {
    fun onTokenizeSuccess(
        paymentMethodTokenData: PrimerPaymentMethodTokenData,
        decisionHandler: PrimerHeadlessUniversalCheckoutResumeDecisionHandler
    )

    fun onAvailablePaymentMethodsLoaded(paymentMethods: List<PrimerHeadlessUniversalCheckoutPaymentMethod>)
    fun onCheckoutCompleted(checkoutData: PrimerCheckoutData)
    fun onFailed(error: PrimerError, checkoutData: PrimerCheckoutData?)
}

class SdkUninitializedException(message: String) : Exception(message)

class PrimerHeadlessUniversalCheckout private constructor() {
    var isStarted: Boolean = false
        private set
    internal var listener: PrimerHeadlessUniversalCheckoutListener? = null

    fun start(context: Context, clientToken: String, settings: PrimerSettings, listener: PrimerHeadlessUniversalCheckoutListener) {
        this.listener = listener
        isStarted = clientToken == acceptedClientToken
        if (isStarted) {
            listener.onAvailablePaymentMethodsLoaded(listOf(PrimerHeadlessUniversalCheckoutPaymentMethod("PAYMENT_CARD")))
        } else {
            listener.onFailed(PrimerError("Primer headless checkout is not available"), null)
        }
    }

    companion object {
        val current: PrimerHeadlessUniversalCheckout = PrimerHeadlessUniversalCheckout()

        /** the client token the checkout starts with; none unless a test's own call sets it */
        var acceptedClientToken: String? = null
    }
}

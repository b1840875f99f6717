// Stand-in for the Primer payments SDK (io.primer:android, not served): the headless checkout.
// Starting it fails with "not available": no payment method is ever loaded or tokenized.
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

    fun start(context: Context, clientToken: String, settings: PrimerSettings, listener: PrimerHeadlessUniversalCheckoutListener) {
        isStarted = false
        listener.onFailed(PrimerError("Primer headless checkout is not available"), null)
    }

    companion object {
        val current: PrimerHeadlessUniversalCheckout = PrimerHeadlessUniversalCheckout()
    }
}

// Stand-in for the Primer payments SDK (io.primer:android, not served): the universal checkout.
// No payment is ever taken: showing the checkout fails at once with "not available".
package io.primer.android

import android.content.Context
import io.primer.android.completion.PrimerErrorDecisionHandler
import io.primer.android.domain.PrimerCheckoutData
import io.primer.android.domain.error.models.PrimerError

interface PrimerCheckoutListener {
    fun onCheckoutCompleted(checkoutData: PrimerCheckoutData)
    fun onFailed(error: PrimerError, checkoutData: PrimerCheckoutData?, errorHandler: PrimerErrorDecisionHandler)
}

class Primer private constructor() {
    private var listener: PrimerCheckoutListener? = null

    fun configure(primerCheckoutListener: PrimerCheckoutListener) {
        listener = primerCheckoutListener
    }

    /**
     * Always fails here; Primer's opens the checkout for the client token.
     */
    fun showUniversalCheckout(context: Context, clientToken: String) {
        listener?.onFailed(PrimerError("Primer checkout is not available"), null, PrimerErrorDecisionHandler())
    }

    fun dismiss(clearListeners: Boolean) {
        if (clearListeners) listener = null
    }

    companion object {
        val instance: Primer = Primer()
    }
}

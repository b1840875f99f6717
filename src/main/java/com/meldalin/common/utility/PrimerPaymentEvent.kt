/*
 * Events the card-saving flow posts to observers: init results, a created card token, errors with
 * an optional code, and checkout completion.
 */
package com.meldalin.common.utility

import io.primer.android.domain.PrimerCheckoutData

sealed class PrimerPaymentEvent {
    object InitSuccess : PrimerPaymentEvent()
    object InitError : PrimerPaymentEvent()
    data class AddCardTokenCreated(val token: String) : PrimerPaymentEvent()
    data class AddCardTokenError(val message: String, val paymentId: String?) : PrimerPaymentEvent()
    data class AddCardSuccess(val checkoutData: PrimerCheckoutData) : PrimerPaymentEvent()
}

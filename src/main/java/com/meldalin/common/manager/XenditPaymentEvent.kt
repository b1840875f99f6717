/*
 * Three outcomes of adding a card: success carries the Xendit response, while error and failure
 * each carry an optional message.
 */
package com.meldalin.common.manager

import com.meldalin.common.repository.response.XenditPaymentResponse

sealed class XenditPaymentEvent {
    data class AddCardSuccess(val xenditPaymentResponse: XenditPaymentResponse) : XenditPaymentEvent()
    data class AddCardError(val message: String?) : XenditPaymentEvent()
    data class AddCardFailure(val message: String?) : XenditPaymentEvent()
}

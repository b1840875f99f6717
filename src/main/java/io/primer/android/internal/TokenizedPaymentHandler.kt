/*
 * Decides what follows tokenization by dispatching an event and suspending until the payment step
 * finishes. Vault intents and manual handling dispatch a skipped event and resume at once. Auto
 * handling dispatches a payment request whose PaymentCallback carries the continuation, so the
 * caller stays suspended until that callback resumes it.
 */
package io.primer.android.internal

import io.primer.android.data.settings.PrimerPaymentHandling
import io.primer.android.data.settings.internal.PrimerConfig
import io.primer.android.domain.tokenization.models.PrimerPaymentMethodData
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal class TokenizedPaymentHandler(
    private val config: PrimerConfig,
    private val eventDispatcher: EventDispatcher
) {

    suspend fun handlePaymentMethod(paymentMethodToken: String) {
        // The caller stays suspended until the continuation is resumed, either right here or later
        // through PaymentCallback.
        suspendCancellableCoroutine<Unit> { continuation ->
            if (config.intent.paymentMethodIntent.isVault ||
                config.settings.paymentHandling == PrimerPaymentHandling.MANUAL
            ) {
                // The vault check comes first, so a vault intent is skipped even when handling is
                // AUTO.
                eventDispatcher.dispatch(PaymentSkippedEvent(paymentMethodToken))
                continuation.resume(Unit)
            } else {
                // Only AUTO dispatches here; any other handling value sends no event and leaves
                // the coroutine suspended until it is cancelled.
                if (config.settings.paymentHandling == PrimerPaymentHandling.AUTO) {
                    eventDispatcher.dispatch(
                        if (config.settings.fromHUC) {
                            FromHucPaymentEvent(
                                PrimerPaymentMethodData(paymentMethodToken),
                                PaymentCallback(this, paymentMethodToken, continuation)
                            )
                        } else {
                            PaymentMethodRequestEvent(
                                PrimerPaymentMethodData(paymentMethodToken),
                                PaymentCallback(this, paymentMethodToken, continuation)
                            )
                        }
                    )
                }
            }
        }
    }
}

/*
 * Finds one payment method config in the current session and emits its config id field, together
 * with the configured locale tag, to a flow collector.
 */
package io.primer.android.internal

import kotlinx.coroutines.flow.FlowCollector

internal class PaymentMethodConfigEmitter(
    private val repository: PrimerSessionHolder,
    private val configId: String,
) {
    suspend fun emit(
        flowCollector: FlowCollector<PaymentMethodConfigResult>,
    ) {
        // first throws when no config matches configId, so nothing is emitted in that case.
        val paymentMethodConfig = repository.getSession()
            .clientSession.configs.first { it.id == configId }.fields
            .getConfigValue<String>(ConfigField.PAYMENT_METHOD_CONFIG_ID)

        flowCollector.emit(
            PaymentMethodConfigResult(
                paymentMethodConfig,
                repository.getConfig().settings.locale.toLanguageTag(),
            )
        )
    }
}

/*
 * Turns a stream of configurations into a stream of billing-address module options and forwards
 * one value downstream for each configuration.
 */
package io.primer.android.internal

import kotlinx.coroutines.flow.FlowCollector

internal class BillingAddressFilteringCollector(
    private val collector: FlowCollector<Map<String, String>?>
) : FlowCollector<Configuration> {

    override suspend fun emit(value: Configuration) {
        // Only the first module of type BILLING_ADDRESS counts; if there is none, null is emitted.
        val billingAddress = value.checkoutModules.firstOrNull { it.type == CheckoutModuleType.BILLING_ADDRESS }
        collector.emit(billingAddress?.options)
    }
}

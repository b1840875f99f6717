/*
 * A loading state that carries a payment method config ID and an optional order ID.
 */
package io.primer.android.internal

internal data class LoadingPaypalInfo(
    val paymentMethodConfigId: String,
    val orderId: String?,
) : LoadingState()

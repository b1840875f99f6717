/*
 * Passes the payment methods to the manager and then the metadata, suspending on each call in
 * turn.
 */
package io.primer.android.internal

import io.primer.android.components.domain.core.models.metadata.PrimerPaymentMethodMetadata

internal class MetadataSyncLambda(private val manager: PaymentMethodMetadataManager) {

    suspend operator fun invoke(
        paymentMethods: List<PaymentMethodDescriptor>,
        metadata: PrimerPaymentMethodMetadata,
    ) {
        // The methods are synced before the metadata, and the metadata sync starts only after this
        // call returns.
        manager.syncMethods(paymentMethods)
        manager.syncMetadata(metadata)
    }
}

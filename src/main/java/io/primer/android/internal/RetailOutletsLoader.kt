/*
 * Finds the descriptor whose type equals sessionId and takes its id, then fetches the retail
 * outlets for that id. Each emitted result, or the failure, goes to onResult.
 */
package io.primer.android.internal

import io.primer.android.domain.rpc.retailOutlets.models.RetailOutletParams
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest

internal class RetailOutletsLoader(
    private val owner: RetailOutletsOwner,
    private val sessionId: String,
    private val onResult: suspend (Result<Any?>) -> Unit,
) {

    suspend operator fun invoke() {
        // Only the first emission of the descriptors flow is used. The inner first { } throws
        // NoSuchElementException when no descriptor type matches, and a null id becomes an empty
        // string.
        val id =
            owner
                .paymentMethodDescriptorsRepository
                .getPaymentMethodDescriptors()
                .mapLatest { descriptors -> descriptors.first { it.details.type == sessionId } }
                .first()
                .details
                .id
                .orEmpty()
        // catch turns an upstream failure into Result.failure and then ends the flow; each value
        // collected before that is passed on as Result.success.
        owner.retailOutletsInteractor
            .execute(RetailOutletParams(id))
            .catch { onResult(Result.failure(it)) }
            .collect { onResult(Result.success(it)) }
    }
}

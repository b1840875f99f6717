/*
 * Creates a Klarna customer token as a Flow, maps failures through CustomerTokenErrorMapper and
 * runs the work off the caller's thread.
 */
package io.primer.android.internal

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class CustomerTokenFlowUseCase(
    private val klarnaCustomerTokenRepository: KlarnaCustomerTokenRepository,
    private val baseErrorEventResolver: GetBaseErrorEventResolver,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : FlowUseCase<ActionUpdateParams>() {

    override fun createFlow(params: ActionUpdateParams): Flow<Unit> {
        // Only CustomerTokenParams are accepted; any other ActionUpdateParams throws
        // ClassCastException when the flow is created.
        return buildTokenFlow(params as CustomerTokenParams)
    }

    fun buildTokenFlow(params: CustomerTokenParams): Flow<Unit> {
        // flowOn applies to everything above it, so both the repository call and the error mapping
        // run on the dispatcher (IO by default), while the collector keeps its own context.
        return klarnaCustomerTokenRepository.createCustomerToken(params)
            .doOnError(CustomerTokenErrorMapper(baseErrorEventResolver))
            .flowOn(dispatcher)
    }
}

/*
 * Turns the creation of a fallback-mode session into a suspending function of a CoroutineScope.
 * When invoked, it passes the controller, template id, reference id and fields to a Closure1x1
 * request. That request runs through enqueueRetriableRequestWithRetry, whose NetworkCallResult of
 * the session-id response is returned unchanged.
 */
package com.jalrador.sdk2.inquiry.internal.fallbackmode

import com.jalrador.sdk2.inquiry.internal.InquiryField
import com.jalrador.sdk2.inquiry.network.NetworkCallResult
import com.jalrador.sdk2.inquiry.network.enqueueRetriableRequestWithRetry
import kotlinx.coroutines.CoroutineScope

internal class FallbackModeApiControllerCreateSessionSessionIdResponseClosure(
    private val controller: FallbackModeApiController,
    private val templateId: String,
    private val referenceId: String,
    private val fields: Map<String, InquiryField>,
) : suspend (CoroutineScope) -> NetworkCallResult<FallbackModeService.SessionIdResponse> {

    /**
     * The scope argument is not used; a new Closure1x1 is built on every invocation.
     */
    override suspend fun invoke(scope: CoroutineScope): NetworkCallResult<FallbackModeService.SessionIdResponse> =
        enqueueRetriableRequestWithRetry(
            FallbackModeApiControllerCreateSessionSessionIdResponseClosure1x1(
                controller,
                templateId,
                referenceId,
                fields,
            )
        )
}

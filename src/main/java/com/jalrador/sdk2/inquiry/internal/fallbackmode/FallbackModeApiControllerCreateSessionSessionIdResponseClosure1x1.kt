/*
 * Wraps the fallback createSession call as a suspend function with no arguments, capturing the
 * controller and the session inputs.
 */
package com.jalrador.sdk2.inquiry.internal.fallbackmode

import com.jalrador.sdk2.inquiry.internal.InquiryField
import retrofit2.Response

internal class FallbackModeApiControllerCreateSessionSessionIdResponseClosure1x1(
    private val controller: FallbackModeApiController,
    private val templateId: String,
    private val referenceId: String,
    private val fields: Map<String, InquiryField>,
) : suspend () -> Response<FallbackModeService.SessionIdResponse> {

    /**
     * Each invoke sends a new request with the keys templateId, referenceId and fields, so
     * invoking it twice makes two requests.
     */
    override suspend fun invoke(): Response<FallbackModeService.SessionIdResponse> =
        controller.service.createSession(
            mapOf("templateId" to templateId, "referenceId" to referenceId, "fields" to fields)
        )
}

/*
 * Asks the controller's service for an upload URL on the Transition endpoint, describing the
 * request body by its content length and media type.
 */
package com.jalrador.sdk2.inquiry.internal.fallbackmode

import okhttp3.RequestBody
import retrofit2.Response

internal class FallbackModeApiControllerTransitionWithRequestBodyResultClosure1x1(
    private val controller: FallbackModeApiController,
    private val sessionToken: String,
    private val body: RequestBody,
) : suspend () -> Response<FallbackModeService.UploadUrlResponse> {

    override suspend fun invoke(): Response<FallbackModeService.UploadUrlResponse> {
        // Each call takes the next value from the controller's counter. The media type keeps only
        // type/subtype, so "text/plain; charset=utf-8" is sent as "text/plain".
        return controller.service.acquireUploadUrl(
            sessionToken,
            ProductionEndpoint.Transition,
            controller.getAndIncrementCount(),
            FallbackModeService.UploadUrlRequest(
                body.contentLength(),
                // Falls back to JSON when the body has no media type
                body.contentType()?.let { "${it.type}/${it.subtype}" } ?: "application/json"
            )
        )
    }
}

/*
 * Uploads a request body to a given URL through the controller's service, inside
 * enqueueRetriableRequestWithRetry, and returns the NetworkCallResult of the upload response.
 */
package com.jalrador.sdk2.inquiry.internal.fallbackmode

import com.jalrador.sdk2.inquiry.network.NetworkCallResult
import com.jalrador.sdk2.inquiry.network.enqueueRetriableRequestWithRetry
import kotlinx.coroutines.CoroutineScope
import okhttp3.RequestBody

internal class FallbackModeApiControllerTransitionWithRequestBodyUploadResultClosure(
    private val controller: FallbackModeApiController,
    private val uploadUrl: String,
    private val body: RequestBody,
) : suspend (CoroutineScope) -> NetworkCallResult<FallbackModeService.UploadResponse> {

    override suspend fun invoke(scope: CoroutineScope): NetworkCallResult<FallbackModeService.UploadResponse> =
        enqueueRetriableRequestWithRetry {
            // The same RequestBody instance is passed whenever this lambda runs.
            controller.service.upload(uploadUrl, body)
        }
}

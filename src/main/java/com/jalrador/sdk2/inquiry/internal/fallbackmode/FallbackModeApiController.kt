/*
 * Implements ApiController on top of FallbackModeService. Each service call is wrapped in a
 * closure object, run through the network helpers, and its NetworkCallResult is mapped to the
 * interface's Result or Response. An upload takes two calls in order. First a call, made with
 * retry, returns a response that carries uploadUrl. Then the body is sent to that URL. A failure
 * at either stage returns null rather than throwing.
 */
package com.jalrador.sdk2.inquiry.internal.fallbackmode

import com.jalrador.sdk2.inquiry.internal.InquiryField
import com.jalrador.sdk2.inquiry.network.NetworkCallResult
import com.jalrador.sdk2.inquiry.network.enqueueRetriableRequestWithRetry
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import okhttp3.RequestBody
import retrofit2.Response

// The inquiry's requests as the fallback service takes them: a session on the template, and each
// request body uploaded to a URL the service hands out, numbered in the order they were made.
internal class FallbackModeApiController @Inject constructor(
  val service: FallbackModeService,
) : ApiController {
  /**
   * One counter is shared by every caller of this controller. AtomicInteger keeps the numbers
   * distinct even when calls run concurrently.
   */
  private val count = AtomicInteger()

  /**
   * Returns the current number and then advances it, so the first call gets 0, the next gets 1,
   * and so on.
   */
  fun getAndIncrementCount(): Int = count.getAndIncrement()

  override suspend fun createSession(
    templateId: String?,
    referenceId: String?,
    fields: Map<String, InquiryField>,
  ): Result<StaticTemplateSession> = coroutineScope {
    // A null template id or reference id is sent as an empty string.
    val result = FallbackModeApiControllerCreateSessionSessionIdResponseClosure(
      this@FallbackModeApiController, templateId.orEmpty(), referenceId.orEmpty(), fields,
    ).invoke(this)
    // A failed call becomes Result.failure with a FallbackException whose message embeds the error
    // info, so callers can use getOrNull without a try/catch.
    when (result) {
      is NetworkCallResult.Success -> Result.success(StaticTemplateSession(result.response.sessionId, result.response.inquiryId))
      is NetworkCallResult.Failure -> Result.failure(FallbackException("No fallback session: ${result.errorInfo}"))
    }
  }

  override suspend fun transitionWithRequestBody(sessionToken: String?, body: RequestBody?): Response<*>? {
    // If either argument is missing, the method returns null before any network call.
    if (sessionToken == null || body == null) return null
    val uploadUrl = enqueueRetriableRequestWithRetry(
      FallbackModeApiControllerTransitionWithRequestBodyResultClosure1x1(this, sessionToken, body)
    )
    // If no upload URL was obtained, no upload is attempted.
    if (uploadUrl !is NetworkCallResult.Success) return null
    return coroutineScope {
      // A successful upload is wrapped as a successful retrofit Response around the UploadResponse
      // body. A failed upload returns null, like the earlier failures.
      when (val upload = FallbackModeApiControllerTransitionWithRequestBodyUploadResultClosure(this@FallbackModeApiController, uploadUrl.response.uploadUrl, body).invoke(this)) {
        is NetworkCallResult.Success -> Response.success(upload.response)
        is NetworkCallResult.Failure -> null
      }
    }
  }
}

/*
 * A Workflow worker that makes one transitionBack call for fromStep and emits exactly one
 * Response: on success, the server's reply converted to an InquiryState using the same session
 * token; on failure, the call's error info. The Factory holds the injected InquiryService, so
 * callers pass only the per-run values.
 */
package com.jalrador.sdk2.inquiry.internal

import com.jalrador.sdk2.inquiry.internal.network.InquiryService
import com.jalrador.sdk2.inquiry.internal.network.UpdateInquiryRequest
import com.jalrador.sdk2.inquiry.network.InternalErrorInfo
import com.jalrador.sdk2.inquiry.network.NetworkCallResult
import com.jalrador.sdk2.inquiry.network.requestOnce
import com.squareup.workflow1.Worker
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Takes the inquiry back to the step before the one it is on; emits the state of that step.
internal class TransitionBackWorker(
  private val service: InquiryService,
  private val sessionToken: String,
  private val inquiryId: String,
  private val fromStep: String,
) : Worker<TransitionBackWorker.Response> {

  sealed class Response {
    class Success(val nextState: InquiryState) : Response()

    class Error(val cause: InternalErrorInfo) : Response()
  }

  class Factory @Inject constructor(private val service: InquiryService) {
    fun create(sessionToken: String, inquiryId: String, fromStep: String): TransitionBackWorker =
      TransitionBackWorker(service, sessionToken, inquiryId, fromStep)
  }

  override fun run(): Flow<Response> = flow {
    val result = requestOnce({
      service.transitionBack(sessionToken, inquiryId, UpdateInquiryRequest(UpdateInquiryRequest.Data(fromStep)))
    }) { it }
    when (result) {
      is NetworkCallResult.Success -> emit(Response.Success(result.response.toInquiryState(sessionToken)))
      is NetworkCallResult.Failure -> emit(Response.Error(result.errorInfo))
    }
  }

  /**
   * Only fromStep is compared, so two workers for the same step count as the same work even if
   * their session token or inquiry id differ. A workflow that declares the same step again keeps
   * the running request instead of starting a new one.
   */
  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
    otherWorker is TransitionBackWorker && otherWorker.fromStep == fromStep
}

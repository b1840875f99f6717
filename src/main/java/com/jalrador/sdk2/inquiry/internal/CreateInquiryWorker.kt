/*
 * Creates an inquiry from a template, a reference id and field values, and emits one Response. On
 * success the id comes from the response data. On a recoverable error the fallback manager may
 * start a fallback session; its inquiry id is then emitted as a Success, so callers see the same
 * result either way. Any other failure is emitted as an Error.
 */
package com.jalrador.sdk2.inquiry.internal

import com.jalrador.sdk2.inquiry.internal.fallbackmode.RealFallbackModeManager
import com.jalrador.sdk2.inquiry.internal.network.InquiryService
import com.jalrador.sdk2.inquiry.internal.network.createInquiryRequest
import com.jalrador.sdk2.inquiry.network.InternalErrorInfo
import com.jalrador.sdk2.inquiry.network.NetworkCallResult
import com.jalrador.sdk2.inquiry.network.requestOnce
import com.squareup.workflow1.Worker
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Creates an inquiry from a template; emits its id.
internal class CreateInquiryWorker(
  private val service: InquiryService,
  private val fallbackModeManager: RealFallbackModeManager,
  private val templateId: String,
  private val referenceId: String?,
  private val fields: Map<String, InquiryField>,
) : Worker<CreateInquiryWorker.Response> {

  sealed class Response {
    class Success(val inquiryId: String) : Response()

    class Error(val cause: InternalErrorInfo, val debugMessage: String? = null) : Response()
  }

  class Factory @Inject constructor(
    private val service: InquiryService,
    private val fallbackModeManager: RealFallbackModeManager,
  ) {
    fun create(templateId: String, referenceId: String?, fields: Map<String, InquiryField>): CreateInquiryWorker =
      CreateInquiryWorker(service, fallbackModeManager, templateId, referenceId, fields)
  }

  override fun run(): Flow<Response> = flow {
    val result = requestOnce({ service.createInquiry(createInquiryRequest(templateId, referenceId, fields)) }) { it.data?.id }
    if (result is NetworkCallResult.Success) {
      emit(Response.Success(result.response))
      return@flow
    }
    // Only failures reach this line, so the cast holds.
    val error = (result as NetworkCallResult.Failure).errorInfo
    // The server is down (not refusing): the inquiry may go on in fallback mode.
    val fallbackSession = if (error.isRecoverable) fallbackModeManager.startFallback(templateId, referenceId, fields) else null
    // A non-recoverable error, or a fallback that returns no session, ends as Error with no debug
    // message.
    emit(if (fallbackSession != null) Response.Success(fallbackSession.inquiryId) else Response.Error(error))
  }

  /**
   * Only the template id is compared, so changing only the reference id or the fields keeps the
   * running worker.
   */
  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
    otherWorker is CreateInquiryWorker && otherWorker.templateId == templateId
}

/*
 * Opens a session on the given inquiry and emits one Response holding either the session token or
 * the error. If the fallback manager already holds a token, that token is emitted at once with no
 * network call. Otherwise the service is asked, and the token is taken from the response's meta.
 */
package com.jalrador.sdk2.inquiry.internal

import com.jalrador.sdk2.inquiry.internal.fallbackmode.RealFallbackModeManager
import com.jalrador.sdk2.inquiry.internal.network.InquiryService
import com.jalrador.sdk2.inquiry.network.InternalErrorInfo
import com.jalrador.sdk2.inquiry.network.NetworkCallResult
import com.jalrador.sdk2.inquiry.network.requestOnce
import com.jalrador.sdk2.inquiry.shared.device.DeviceIdProvider
import com.squareup.workflow1.Worker
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Opens a session on an existing inquiry; emits its session token.
internal class CreateInquirySessionWorker(
  private val service: InquiryService,
  private val deviceIdProvider: DeviceIdProvider,
  private val fallbackModeManager: RealFallbackModeManager,
  private val inquiryId: String,
) : Worker<CreateInquirySessionWorker.Response> {

  sealed class Response {
    class Success(val sessionToken: String) : Response()

    class Error(val cause: InternalErrorInfo) : Response()
  }

  class Factory @Inject constructor(
    private val service: InquiryService,
    private val deviceIdProvider: DeviceIdProvider,
    private val fallbackModeManager: RealFallbackModeManager,
  ) {
    fun create(inquiryId: String): CreateInquirySessionWorker =
      CreateInquirySessionWorker(service, deviceIdProvider, fallbackModeManager, inquiryId)
  }

  override fun run(): Flow<Response> = flow {
    // A fallback session already has its token, so the server is not asked.
    fallbackModeManager.sessionToken?.let { sessionToken ->
      emit(Response.Success(sessionToken))
      return@flow
    }
    when (val result = requestOnce({ service.createInquirySession(inquiryId) }) { it.meta?.sessionToken }) {
      is NetworkCallResult.Success -> emit(Response.Success(result.response))
      is NetworkCallResult.Failure -> emit(Response.Error(result.errorInfo))
    }
  }

  /**
   * Only the inquiry id decides whether a running worker is kept.
   */
  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
    otherWorker is CreateInquirySessionWorker && otherWorker.inquiryId == inquiryId
}

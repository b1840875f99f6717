/*
 * Fetches the inquiry's current state once and emits one Response. It emits Complete when the
 * answer maps to a finished inquiry, Success with any other next state, and Error on failure. In
 * fallback mode the answer comes from the fallback manager instead of the inquiry service. Both
 * answers go through the same result handling.
 */
package com.jalrador.sdk2.inquiry.internal

import com.jalrador.sdk2.inquiry.internal.fallbackmode.RealFallbackModeManager
import com.jalrador.sdk2.inquiry.internal.network.InquiryService
import com.jalrador.sdk2.inquiry.network.InternalErrorInfo
import com.jalrador.sdk2.inquiry.network.NetworkCallResult
import com.jalrador.sdk2.inquiry.network.requestOnce
import com.jalrador.sdk2.inquiry.sandbox.SandboxFlags
import com.jalrador.sdk2.inquiry.shared.device.DeviceIdProvider
import com.squareup.workflow1.Worker
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Asks the server which step the inquiry is on; emits the state that runs it, or the finished inquiry.
internal class CheckInquiryWorker(
  private val service: InquiryService,
  private val deviceIdProvider: DeviceIdProvider,
  private val sandboxFlags: SandboxFlags,
  private val fallbackModeManager: RealFallbackModeManager,
  private val sessionToken: String,
  private val inquiryId: String,
) : Worker<CheckInquiryWorker.Response> {

  /**
   * Exactly one of these is emitted per run.
   */
  sealed class Response {
    class Success(val nextState: InquiryState) : Response()

    class Complete(val nextState: InquiryState.Complete) : Response()

    class Error(val cause: InternalErrorInfo) : Response()
  }

  class Factory @Inject constructor(
    private val service: InquiryService,
    private val deviceIdProvider: DeviceIdProvider,
    private val sandboxFlags: SandboxFlags,
    private val fallbackModeManager: RealFallbackModeManager,
  ) {
    fun create(sessionToken: String, inquiryId: String): CheckInquiryWorker =
      CheckInquiryWorker(service, deviceIdProvider, sandboxFlags, fallbackModeManager, sessionToken, inquiryId)
  }

  override fun run(): Flow<Response> = flow {
    // The fallback answer is wrapped in a successful Retrofit response, so requestOnce treats both
    // sources alike.
    val result = requestOnce({
      if (fallbackModeManager.isFallbackModeActive) retrofit2.Response.success(fallbackModeManager.checkInquiry())
      else service.checkInquiry(sessionToken, inquiryId)
    }) { it }
    // A finished inquiry gets its own Response type; every other state is a Success.
    when (result) {
      is NetworkCallResult.Success -> when (val nextState = result.response.toInquiryState(sessionToken)) {
        is InquiryState.Complete -> emit(Response.Complete(nextState))
        else -> emit(Response.Success(nextState))
      }
      is NetworkCallResult.Failure -> emit(Response.Error(result.errorInfo))
    }
  }

  /**
   * The same token and inquiry keep the running check; a new token or a new inquiry starts a fresh
   * one.
   */
  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
    otherWorker is CheckInquiryWorker && otherWorker.sessionToken == sessionToken && otherWorker.inquiryId == inquiryId
}

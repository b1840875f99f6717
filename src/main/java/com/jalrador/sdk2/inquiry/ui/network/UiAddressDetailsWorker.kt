/*
 * Fetches the full details of one chosen address suggestion and turns the network result into a
 * Response. Factory supplies the injected UiService, and run makes a single request and emits a
 * Success carrying the address on success or an Error carrying the error info on failure.
 */
package com.jalrador.sdk2.inquiry.ui.network

import com.jalrador.sdk2.inquiry.network.InternalErrorInfo
import com.jalrador.sdk2.inquiry.network.NetworkCallResult
import com.jalrador.sdk2.inquiry.network.requestOnce
import com.squareup.workflow1.Worker
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Loads the full address of the suggestion the user picked.
internal class UiAddressDetailsWorker private constructor(
  private val sessionToken: String,
  private val suggestionId: String,
  private val uiService: UiService,
) : Worker<UiAddressDetailsWorker.Response> {

  sealed class Response {
    class Success(val result: AddressDetailsResponse.Address) : Response()

    class Error(val cause: InternalErrorInfo) : Response()
  }

  class Factory @Inject constructor(
    private val uiService: UiService,
  ) {
    fun create(sessionToken: String, suggestionId: String): UiAddressDetailsWorker =
      UiAddressDetailsWorker(sessionToken, suggestionId, uiService)
  }

  override fun run(): Flow<Response> = flow {
    // The second lambda picks the address out of the response's meta.
    when (val result = requestOnce({ uiService.getAddressDetails(sessionToken, AddressDetailsRequest(suggestionId)) }) { it.meta?.address }) {
      is NetworkCallResult.Success -> emit(Response.Success(result.response))
      is NetworkCallResult.Failure -> emit(Response.Error(result.errorInfo))
    }
  }

  /**
   * Only suggestionId is compared, so a running worker for the same suggestion is kept even if
   * sessionToken differs.
   */
  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
    otherWorker is UiAddressDetailsWorker && otherWorker.suggestionId == suggestionId
}

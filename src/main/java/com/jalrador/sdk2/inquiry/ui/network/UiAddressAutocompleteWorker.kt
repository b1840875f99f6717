/*
 * Fetches address suggestions for the typed text as a workflow Worker that emits one Response. The
 * injected Factory builds each worker from a session token, the triggering component and the text,
 * and run sends one request through UiService, mapping the outcome to Success or Error.
 */
package com.jalrador.sdk2.inquiry.ui.network

import com.squareup.workflow1.Worker
import com.jalrador.sdk2.inquiry.network.InternalErrorInfo
import com.jalrador.sdk2.inquiry.network.toErrorInfo
import com.jalrador.sdk2.inquiry.steps.ui.network.UiComponent
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

internal class UiAddressAutocompleteWorker private constructor(
  private val sessionToken: String,
  private val triggeringComponent: UiComponent,
  private val addressText: String,
  private val uiService: UiService,
) : Worker<UiAddressAutocompleteWorker.Response> {

  sealed class Response {
    class Success(
      val results: List<Suggestion>,
    ) : Response()

    class Error(val cause: InternalErrorInfo) : Response()
  }

  /**
   * The constructor is private, so this factory is how callers build the worker, and it supplies
   * the injected UiService.
   */
  class Factory @Inject constructor(
    private val uiService: UiService
  ) {
    fun create(
      sessionToken: String,
      triggeringComponent: UiComponent,
      addressText: String,
    ): UiAddressAutocompleteWorker {
      return UiAddressAutocompleteWorker(
        sessionToken,
        triggeringComponent,
        addressText,
        uiService,
      )
    }
  }

  override fun run(): Flow<Response> = flow {
    val response = uiService.getAddressSuggestions(
      sessionToken,
      AddressAutocompleteRequest.create(triggeringComponent, addressText)
    )
    if (!response.isSuccessful) {
      emit(Response.Error(response.toErrorInfo()))
    } else {
      // A missing body, meta or prediction list yields no suggestions
      val results = response.body()?.meta?.predictions ?: emptyList()
      emit(Response.Success(results))
    }
  }.catch { e -> if (e is IOException) emit(Response.Error(InternalErrorInfo.ConnectionErrorInfo(e.message))) else throw e }

  /**
   * Only addressText is compared, so a new worker with the same text but a different token or
   * component counts as the same work.
   */
  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
    otherWorker is UiAddressAutocompleteWorker &&
      this.addressText == otherWorker.addressText
}

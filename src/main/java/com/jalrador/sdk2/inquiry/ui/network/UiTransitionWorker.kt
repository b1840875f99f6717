/*
 * Sends the UI step's transition as a Workflow worker and reports the outcome. run builds a nested
 * map body from fromStep, fromComponent and each param's JSON value. It posts that body through
 * UiService, or, while fallback mode is active, hands the same body to FallbackModeManager as a
 * JSON string. transitionError reduces the attempt to an error or null. Only on null does the
 * worker report the step to DataCollector and emit Success.
 */
package com.jalrador.sdk2.inquiry.ui.network

import com.jalrador.sdk2.inquiry.fallbackmode.FallbackModeManager
import com.jalrador.sdk2.inquiry.network.InternalErrorInfo
import com.jalrador.sdk2.inquiry.network.transitionError
import com.jalrador.sdk2.inquiry.shared.data_collection.DataCollector
import com.squareup.moshi.Moshi
import com.squareup.workflow1.Worker
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Submits the UI step: the values of its components and the component that submitted it.
internal class UiTransitionWorker(
  private val sessionToken: String,
  private val inquiryId: String,
  private val fromStep: String,
  private val fromComponent: String,
  private val componentParams: Map<String, ComponentParam>,
  private val uiService: UiService,
  private val moshi: Moshi,
  private val dataCollector: DataCollector,
  private val fallbackModeManager: FallbackModeManager,
) : Worker<UiTransitionWorker.Response> {

  sealed class Response {
    object Success : Response()

    class Error(val cause: InternalErrorInfo) : Response()
  }

  class Factory @Inject constructor(
    private val uiService: UiService,
    private val moshi: Moshi,
    private val dataCollector: DataCollector,
    private val fallbackModeManager: FallbackModeManager,
  ) {
    fun create(
      sessionToken: String,
      inquiryId: String,
      fromStep: String,
      fromComponent: String,
      componentParams: Map<String, ComponentParam>,
    ): UiTransitionWorker = UiTransitionWorker(
      sessionToken, inquiryId, fromStep, fromComponent, componentParams,
      uiService, moshi, dataCollector, fallbackModeManager,
    )
  }

  override fun run(): Flow<Response> = flow {
    // The resulting shape is {data: {fromStep, fromComponent, componentParams: {name: {value:
    // ...}}}}. For example, a text input named city holding Paris gives componentParams {city:
    // {value: Paris}}.
    val body = mapOf(
      "data" to mapOf(
        "fromStep" to fromStep,
        "fromComponent" to fromComponent,
        "componentParams" to componentParams.mapValues { it.value.toJsonValue() },
      ),
    )
    val error = transitionError {
      if (fallbackModeManager.isFallbackModeActive) {
        // Offline: the body goes to the fallback upload as JSON.
        fallbackModeManager.transition(sessionToken, inquiryId, moshi.adapter(Any::class.java).toJson(body))
      } else {
        uiService.transition(sessionToken, inquiryId, body)
      }
    }
    if (error == null) {
      // This runs before emit, so the step is recorded before the collector sees Success.
      dataCollector.onStepCompleted(UiStepData(fromStep, componentParams))
      emit(Response.Success)
    } else {
      emit(Response.Error(error))
    }
  }

  /**
   * sessionToken and inquiryId are not compared. A worker with the same step, component and params
   * therefore keeps the running one even if those two differ.
   */
  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
    otherWorker is UiTransitionWorker &&
      otherWorker.fromStep == fromStep &&
      otherWorker.fromComponent == fromComponent &&
      otherWorker.componentParams == componentParams
}

/*
 * Turns a failed address-details response into an Error output that carries its cause, without
 * touching state. The unchecked cast throws if the response is not Error.
 */
package com.jalrador.sdk2.inquiry.ui

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.ui.network.UiAddressDetailsWorker

internal class UiWorkflowRenderClosure1x2x1x2(
  private val response: UiAddressDetailsWorker.Response,
) : (WorkflowAction<UiWorkflow.Input, UiState, UiWorkflow.Output>.Updater) -> Unit {

  override fun invoke(action: WorkflowAction<UiWorkflow.Input, UiState, UiWorkflow.Output>.Updater) {
    action.setOutput(
      UiWorkflow.Output.Error(
        "Couldn't load address.",
        (response as UiAddressDetailsWorker.Response.Error).cause,
      ),
    )
  }
}

/*
 * Action update for a failed verification submission. It either returns to the back state with a
 * network-connection error message or ends the workflow with an Error output.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.governmentid.network.SubmitVerificationWorker
import com.jalrador.sdk2.inquiry.network.InternalErrorInfo
import com.jalrador.sdk2.inquiry.resources.R

internal class GovernmentIdWorkflowRenderScreenClosure28x3(
  private val response: SubmitVerificationWorker.Response,
  private val workflow: GovernmentIdWorkflow
) : (WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater) -> Unit {
  override fun invoke(action: WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater) {
    val backState = action.state.backState
    // The cast means this update only works for an Error response.
    val error = response as SubmitVerificationWorker.Response.Error
    // Recoverable errors return to the previous screen; anything else ends the flow
    if (error.cause.isRecoverable && backState != null) {
      // The message text comes from string resources through the workflow's applicationContext,
      // not from the error itself.
      action.state = backState.copyWithErrorMessage(
        workflow.applicationContext.getString(R.string.pi2_network_connection_error)
      )
    } else {
      // A recoverable cause with a null backState also ends here; the cause is cast to
      // InternalErrorInfo for the output.
      action.setOutput(
        GovernmentIdWorkflow.Output.Error(
          error.cause as InternalErrorInfo
        )
      )
    }
  }
}

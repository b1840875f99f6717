/*
 * Handles an error from the UI child workflow in one of two ways. An inconsistent-state error
 * resyncs the step. Any other error ends the inquiry with an Error output.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.ui.UiWorkflow

internal class InquiryWorkflowRenderUiStepClosure1x2(
  private val workflow: InquiryWorkflow,
  private val output: UiWorkflow.Output,
  private val renderState: InquiryState.UiStepRunning
) : (WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) {
    // The cast assumes the child output is Error; any other subtype throws ClassCastException
    // here.
    if (workflow.isInconsistentStateError((output as UiWorkflow.Output.Error).cause)) {
      updater.state = workflow.resyncState(renderState)
    } else {
      // When the child gives no message, a fixed server-problem text is used instead, and the
      // cause is still attached.
      updater.setOutput(
        InquiryWorkflow.Output.Error(
          renderState.sessionToken,
          output.message ?: "There was a problem reaching the server.",
          output.cause
        )
      )
    }
  }
}

/*
 * Handles an error from the selfie child workflow in one of two ways. An inconsistent-state error
 * resyncs the step. Any other error ends the inquiry with an Error output.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.selfie.SelfieWorkflow

internal class InquiryWorkflowRenderSelfieStepClosure1x4(
  private val workflow: InquiryWorkflow,
  private val output: SelfieWorkflow.Output,
  private val renderState: InquiryState.SelfieStepRunning
) : (WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) {
    // The cast assumes the child output is Error; any other subtype throws ClassCastException
    // here.
    if (workflow.isInconsistentStateError((output as SelfieWorkflow.Output.Error).cause)) {
      updater.state = workflow.resyncState(renderState)
    } else {
      // The user-facing text comes from the cause's toExternalDebugMessage, and the raw cause is
      // passed along with it.
      updater.setOutput(
        InquiryWorkflow.Output.Error(
          renderState.sessionToken,
          output.cause.toExternalDebugMessage(),
          output.cause
        )
      )
    }
  }
}

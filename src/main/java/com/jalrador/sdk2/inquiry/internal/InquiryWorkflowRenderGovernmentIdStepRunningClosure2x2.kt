/*
 * Handles an Error output from the government ID child workflow. A cause that the inquiry workflow
 * classifies as an inconsistent-state error triggers a resync of the state; any other cause ends
 * the inquiry with an Error output.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow

internal class InquiryWorkflowRenderGovernmentIdStepRunningClosure2x2(
  private val workflow: InquiryWorkflow,
  private val output: GovernmentIdWorkflow.Output,
  private val renderState: InquiryState.GovernmentIdStepRunning
) : (WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) {
    // The cast throws for any output other than Error.
    if (workflow.isInconsistentStateError((output as GovernmentIdWorkflow.Output.Error).cause)) {
      updater.state = workflow.resyncState(renderState)
    } else {
      // Unlike the document step, the message comes from toExternalDebugMessage applied to the
      // cause, and the cause itself is also forwarded.
      updater.setOutput(
        InquiryWorkflow.Output.Error(
          renderState.sessionToken,
          toExternalDebugMessage(output.cause),
          output.cause
        )
      )
    }
  }
}

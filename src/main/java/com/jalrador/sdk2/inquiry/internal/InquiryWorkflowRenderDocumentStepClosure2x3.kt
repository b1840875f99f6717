/*
 * Handles an Errored output from the document child workflow. If the inquiry workflow classifies
 * the cause as an inconsistent-state error, the state resyncs and the inquiry continues; any other
 * error ends the inquiry with an Error output.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow

internal class InquiryWorkflowRenderDocumentStepClosure2x3(
  private val workflow: InquiryWorkflow,
  private val output: DocumentWorkflow.Output,
  private val renderState: InquiryState.DocumentStepRunning
) : (WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) {
    // The cast throws for any output other than Errored.
    if (workflow.isInconsistentStateError((output as DocumentWorkflow.Output.Errored).cause)) {
      updater.state = workflow.resyncState(renderState)
    } else {
      // Forwards the child's cause, but the message is the fixed server text.
      updater.setOutput(
        InquiryWorkflow.Output.Error(
          renderState.sessionToken,
          "There was a problem reaching the server.",
          output.cause
        )
      )
    }
  }
}

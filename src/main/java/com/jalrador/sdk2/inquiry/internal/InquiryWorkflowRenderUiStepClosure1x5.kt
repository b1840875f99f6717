/*
 * Ends the inquiry from the UI step with a Complete output built from the inquiry id, status and
 * fields.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.WorkflowAction

internal class InquiryWorkflowRenderUiStepClosure1x5(
  private val renderState: InquiryState.UiStepRunning
) : (WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) {
    // inquiryStatus!! throws NullPointerException if the captured state has no status yet.
    updater.setOutput(
      InquiryWorkflow.Output.Complete(
        renderState.inquiryId,
        renderState.inquiryStatus!!,
        renderState.fields
      )
    )
  }
}

/*
 * Ends the inquiry with a Cancel output while a document step is running, reporting the inquiry,
 * session token, styles and cancel dialog texts of the state captured at render.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.WorkflowAction

internal class InquiryWorkflowRenderDocumentStepClosure2x1(
  private val renderState: InquiryState.DocumentStepRunning
) : (WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) {
    // A null cancel dialog makes all four dialog texts null.
    updater.setOutput(
      InquiryWorkflow.Output.Cancel(
        renderState.inquiryId,
        renderState.sessionToken,
        renderState.styles,
        renderState.cancelDialog?.title,
        renderState.cancelDialog?.prompt,
        renderState.cancelDialog?.btnResume,
        renderState.cancelDialog?.btnSubmit
      )
    )
  }
}

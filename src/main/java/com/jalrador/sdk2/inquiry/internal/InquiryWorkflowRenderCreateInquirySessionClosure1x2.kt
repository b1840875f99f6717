/*
 * Ends the workflow with an Error output when session creation fails, reporting the token already
 * held by the CreateInquirySession state rather than one from the response.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.WorkflowAction

internal class InquiryWorkflowRenderCreateInquirySessionClosure1x2(
  private val session: InquiryState.CreateInquirySession,
  private val response: CreateInquirySessionWorker.Response
) : (WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) {
    // Only the Error response's cause is used; the message is the fixed server text.
    updater.setOutput(
      InquiryWorkflow.Output.Error(
        session.sessionToken,
        "There was a problem reaching the server.",
        (response as CreateInquirySessionWorker.Response.Error).cause
      )
    )
  }
}

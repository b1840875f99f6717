/*
 * Ends the inquiry with an Error output when the check response is an Error.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.WorkflowAction

internal class InquiryWorkflowRunTransitionWorkerIfNeededClosure1x3(
  private val sessionToken: String,
  private val response: CheckInquiryWorker.Response
) : (WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) {
    // The message is always the fixed server-problem text, whatever the cause, and the cause is
    // attached for debugging.
    updater.setOutput(
      InquiryWorkflow.Output.Error(
        sessionToken,
        "There was a problem reaching the server.",
        (response as CheckInquiryWorker.Response.Error).cause
      )
    )
  }
}

/*
 * After a successful session creation, replaces the state with a loading spinner for the same
 * inquiry that now holds the new session token.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.WorkflowAction

internal class InquiryWorkflowRenderCreateInquirySessionClosure1x1(
  private val session: InquiryState.CreateInquirySession,
  private val response: CreateInquirySessionWorker.Response
) : (WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) {
    // Styles start as null and isResuming is true; the cast accepts only a Success response.
    updater.state = InquiryState.ShowLoadingSpinner(
      inquiryId = session.inquiryId,
      sessionToken = (response as CreateInquirySessionWorker.Response.Success).sessionToken,
      styles = null,
      isResuming = true,
    )
  }
}

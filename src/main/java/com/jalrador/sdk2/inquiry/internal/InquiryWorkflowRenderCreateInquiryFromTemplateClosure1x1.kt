/*
 * Moves the inquiry workflow on to creating a session for the inquiry that the template request
 * just produced.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.WorkflowAction

internal class InquiryWorkflowRenderCreateInquiryFromTemplateClosure1x1(
  private val response: CreateInquiryWorker.Response
) : (WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) {
    // The cast throws unless the response is a Success, so this closure fits only that case.
    updater.state = InquiryState.CreateInquirySession((response as CreateInquiryWorker.Response.Success).inquiryId)
  }
}

/*
 * Turns a Complete check response into a Complete output, taking the id, status and fields from
 * its nextState.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.WorkflowAction

internal class InquiryWorkflowRunTransitionWorkerIfNeededClosure1x2(
  private val response: CheckInquiryWorker.Response
) : (WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) {
    updater.setOutput(
      InquiryWorkflow.Output.Complete(
        (response as CheckInquiryWorker.Response.Complete).nextState.inquiryId,
        response.nextState.inquiryStatus!!,
        response.nextState.fields
      )
    )
  }
}

/*
 * Makes the next state reported by a successful check response the workflow's new state.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.WorkflowAction

internal class InquiryWorkflowRunTransitionWorkerIfNeededClosure1x1(
  private val response: CheckInquiryWorker.Response
) : (WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) {
    // The cast throws ClassCastException if the response is not Success.
    updater.state = (response as CheckInquiryWorker.Response.Success).nextState
  }
}

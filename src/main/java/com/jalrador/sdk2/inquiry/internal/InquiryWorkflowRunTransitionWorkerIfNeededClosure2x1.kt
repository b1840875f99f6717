/*
 * Applies a successful transition-back response by flagging its next state as reached by going
 * back.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.WorkflowAction

internal class InquiryWorkflowRunTransitionWorkerIfNeededClosure2x1(
  private val response: TransitionBackWorker.Response
) : (WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) {
    (response as TransitionBackWorker.Response.Success).nextState.didGoBack = true
    // didGoBack is set on the response's own nextState object before it becomes the state, so that
    // object itself is changed.
    updater.state = response.nextState
  }
}

/*
 * Handles a failed transition back. It resyncs when possible and otherwise ends the inquiry with
 * an Error output.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.WorkflowAction

internal class InquiryWorkflowRunTransitionWorkerIfNeededClosure2x2(
  private val workflow: InquiryWorkflow,
  private val response: TransitionBackWorker.Response,
  private val renderState: InquiryState,
  private val sessionToken: String,
) : (WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) {
    // Resyncing needs both an inconsistent-state cause and a StepState render state. A non-step
    // state with that cause still falls through to the Error output.
    if (workflow.isInconsistentStateError((response as TransitionBackWorker.Response.Error).cause) && renderState is StepState) {
      updater.state = workflow.resyncState(renderState)
    } else {
      // Like the check-worker error path, this always reports the fixed server-problem text and
      // attaches the cause.
      updater.setOutput(
        InquiryWorkflow.Output.Error(
          sessionToken,
          "There was a problem reaching the server.",
          response.cause
        )
      )
    }
  }
}

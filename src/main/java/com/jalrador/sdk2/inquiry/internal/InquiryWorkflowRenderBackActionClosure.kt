/*
 * Lets the UI treat a back press as a plain no-argument function that queues a workflow action.
 * The output reports the state captured when render built this closure, not whatever state is
 * current when the press arrives.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action

/**
 * Back handler: sends an action that emits [InquiryWorkflow.Output.Cancel] built from the current
 * state and its cancel dialog texts.
 */
internal class InquiryWorkflowRenderBackActionClosure(
  private val context: StatefulWorkflow<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output, Any>.RenderContext,
  private val workflow: InquiryWorkflow,
  private val renderState: InquiryState,
) : () -> Unit {
  override fun invoke() {
    val action = workflow.action {
      // With no cancel dialog, all four dialog texts in the output are null.
      setOutput(
        InquiryWorkflow.Output.Cancel(
          renderState.inquiryId,
          renderState.sessionToken,
          renderState.styles,
          renderState.cancelDialog?.title,
          renderState.cancelDialog?.prompt,
          renderState.cancelDialog?.btnResume,
          renderState.cancelDialog?.btnSubmit,
        )
      )
    }

    context.actionSink.send(action)
  }
}

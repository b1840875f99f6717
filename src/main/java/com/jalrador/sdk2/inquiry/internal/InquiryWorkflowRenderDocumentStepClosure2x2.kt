/*
 * Marks the running document step as moving back, with every other field unchanged.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.WorkflowAction

internal class InquiryWorkflowRenderDocumentStepClosure2x2(
  private val renderState: InquiryState.DocumentStepRunning
) : (WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) {
    // Copies the render-time state, so any state set after that render is overwritten.
    updater.state = renderState.copy(
      transitionStatus = TransitionStatus.TransitioningBack
    )
  }
}

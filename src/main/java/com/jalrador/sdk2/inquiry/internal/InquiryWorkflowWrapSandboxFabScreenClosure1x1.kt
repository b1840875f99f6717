/*
 * Provides one shared, stateless action body for the inquiry workflow, so every use of it refers
 * to the same instance.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.WorkflowAction

internal object InquiryWorkflowWrapSandboxFabScreenClosure1x1 :
  (WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) -> Unit {
  // Leaves state and output untouched.
  override fun invoke(updater: WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) {
  }
}

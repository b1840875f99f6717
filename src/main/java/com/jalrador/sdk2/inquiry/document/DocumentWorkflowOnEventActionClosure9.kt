/*
 * Action updater that clears the error message of a ReviewCaptures state; any other state is left
 * unchanged.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.WorkflowAction

internal object DocumentWorkflowOnEventActionClosure9 : Function1<WorkflowAction<DocumentWorkflow.Input, DocumentWorkflow.State, DocumentWorkflow.Output>.Updater, Unit> {
  override fun invoke(action: WorkflowAction<DocumentWorkflow.Input, DocumentWorkflow.State, DocumentWorkflow.Output>.Updater) {
    // The local copy lets the is-check smart-cast it, which the mutable action.state property does
    // not allow.
    val state = action.state
    if (state is DocumentWorkflow.State.ReviewCaptures) {
      action.state = state.copy(errorMessage = null)
    }
  }
}

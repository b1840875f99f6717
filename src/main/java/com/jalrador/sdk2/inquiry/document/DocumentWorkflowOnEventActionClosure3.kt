/*
 * Action updater that replaces the state with the copy returned by copyWithCaptureState for
 * SelectFileFromDocuments; no output is emitted.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.WorkflowAction

internal object DocumentWorkflowOnEventActionClosure3 : Function1<WorkflowAction<DocumentWorkflow.Input, DocumentWorkflow.State, DocumentWorkflow.Output>.Updater, Unit> {
  override fun invoke(action: WorkflowAction<DocumentWorkflow.Input, DocumentWorkflow.State, DocumentWorkflow.Output>.Updater) {
    action.state = action.state.copyWithCaptureState(DocumentWorkflow.State.CaptureState.SelectFileFromDocuments)
  }
}

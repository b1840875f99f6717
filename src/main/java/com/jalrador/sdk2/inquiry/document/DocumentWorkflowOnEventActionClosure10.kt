/*
 * Action updater that moves the workflow into the UploadDocument state with upload state
 * ReadyToSubmit, carrying over the current documents and document id.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.WorkflowAction

internal object DocumentWorkflowOnEventActionClosure10 : Function1<WorkflowAction<DocumentWorkflow.Input, DocumentWorkflow.State, DocumentWorkflow.Output>.Updater, Unit> {
  override fun invoke(action: WorkflowAction<DocumentWorkflow.Input, DocumentWorkflow.State, DocumentWorkflow.Output>.Updater) {
    val uploadState = DocumentWorkflow.State.UploadState.ReadyToSubmit
    val documents = action.state.documents
    val documentId = action.state.documentId
    // Both values are read before this assignment because it replaces the whole state, whichever
    // subtype it was.
    action.state = DocumentWorkflow.State.UploadDocument(documents, documentId, uploadState)
  }
}

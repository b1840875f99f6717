package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.WorkflowAction

/**
 * Holds the triggering event. It must be a RemoveDocument, since the cast below reads its
 * document.
 */
internal class DocumentWorkflowOnEventActionClosure8(
  private val event: DocumentWorkflow.Event
) : Function1<WorkflowAction<DocumentWorkflow.Input, DocumentWorkflow.State, DocumentWorkflow.Output>.Updater, Unit> {
  override fun invoke(action: WorkflowAction<DocumentWorkflow.Input, DocumentWorkflow.State, DocumentWorkflow.Output>.Updater) {
    // In any state other than ReviewCaptures nothing changes and the event's document is ignored.
    if (action.state is DocumentWorkflow.State.ReviewCaptures) {
      // Only the upload state and the file to delete change; the other values keep their defaults
      action.state = action.state.copyWithUploadState(
        DocumentWorkflow.State.UploadState.DeleteFiles,
        fileToDelete = (event as DocumentWorkflow.Event.RemoveDocument).document
      )
    }
  }
}

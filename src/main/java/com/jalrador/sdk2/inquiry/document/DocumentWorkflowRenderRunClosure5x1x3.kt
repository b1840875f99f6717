/*
 * Handles a failed upload of one document. The file is dropped from the current list, and the
 * workflow moves to review with no capture running. The upload state is picked from what remains,
 * and the error message is built from the response's cause.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Input
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Output
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.State
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.State.CaptureState
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.State.UploadState
import com.jalrador.sdk2.inquiry.document.network.DocumentFileUploadWorker

internal class DocumentWorkflowRenderRunClosure5x1x3(
  private val document: DocumentFile.Local,
  private val renderState: State,
  private val response: DocumentFileUploadWorker.Response,
  private val workflow: DocumentWorkflow,
) : (WorkflowAction<Input, State, Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<Input, State, Output>.Updater) {
    // List minus removes only the first entry equal to document. For example, [A, B, C] minus B
    // leaves [A, C], which gives UploadFiles if A or C is still local.
    val newState = updater.state.documents - document
    // The documentId comes from renderState, the snapshot held since render, while the documents
    // come from the live updater state.
    updater.state = State.ReviewCaptures(
      newState,
      renderState.documentId,
      CaptureState.None,
      if (newState.any { it is DocumentFile.Local }) {
        // There are pending files to upload
        UploadState.UploadFiles
      } else {
        // All files that exist are already uploaded to the server
        // and the user is ready to submit or continue uploading
        UploadState.ReadyToSubmit
      },
      null,
      false,
      errorMessage = (response as DocumentFileUploadWorker.Response.DocumentUploadError).cause.toMessage(workflow.applicationContext),
    )
  }
}

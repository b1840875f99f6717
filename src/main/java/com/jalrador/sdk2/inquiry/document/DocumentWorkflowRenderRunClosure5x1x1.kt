/*
 * Applies a successful file upload. The matching local document is replaced in place by its remote
 * counterpart, which keeps the list order. The upload state is then set by whether any local
 * documents are still waiting.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Input
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Output
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.State
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.State.UploadState
import com.jalrador.sdk2.inquiry.document.network.DocumentFileUploadWorker

internal class DocumentWorkflowRenderRunClosure5x1x1(
  private val response: DocumentFileUploadWorker.Response,
) : (WorkflowAction<Input, State, Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<Input, State, Output>.Updater) {
    val documents = updater.state.documents.map {
      // Matching uses equality, so every entry equal to oldLocalDocument is replaced. The cast
      // means only a Success response may be passed; any other type throws ClassCastException.
      if (it == (response as DocumentFileUploadWorker.Response.Success).oldLocalDocument) {
        response.newRemoteDocument
      } else {
        it
      }
    }
    updater.state = updater.state.copyWithUploadState(
      uploadState = if (documents.any { it is DocumentFile.Local }) {
        // User has still more local pending files to upload
        UploadState.UploadFiles
      } else {
        // User is ready to submit more files or to finally submit files
        UploadState.ReadyToSubmit
      },
      documents = documents,
    )
  }
}

/*
 * Records upload progress for one local document by copying it with the percentage from a
 * ProgressUpdate response. Other entries and the current upload state stay as they are.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Input
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Output
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.State
import com.jalrador.sdk2.inquiry.document.network.DocumentFileUploadWorker

internal class DocumentWorkflowRenderRunClosure5x1x2(
  private val document: DocumentFile.Local,
  private val response: DocumentFileUploadWorker.Response,
) : (WorkflowAction<Input, State, Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<Input, State, Output>.Updater) {
    val documents = updater.state.documents.map {
      // The type check makes the Local copy call possible. Remote entries and other local files
      // pass through unchanged. For example, a file at 40 becomes 75 when the update reports 75.
      if (it is DocumentFile.Local && it == document) {
        it.copy(
          progressPercentage = (response as DocumentFileUploadWorker.Response.ProgressUpdate).progressPercentage,
        )
      } else {
        it
      }
    }
    updater.state = updater.state.copyWithUploadState(
      uploadState = updater.state.uploadState,
      documents = documents,
    )
  }
}

/*
 * Turns the response of the document-create worker into an action. On success it stores the
 * server's document id and picks the upload state by whether any local files remain. On error,
 * only an unrecoverable cause ends the workflow, with Output.Errored.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Input
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Output
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.State
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.State.UploadState
import com.jalrador.sdk2.inquiry.document.network.DocumentCreateWorker

internal class DocumentWorkflowRenderRunClosure3(
  private val workflow: DocumentWorkflow,
) : (DocumentCreateWorker.Response) -> WorkflowAction<Input, State, Output> {
  override fun invoke(response: DocumentCreateWorker.Response) = when (response) {
    is DocumentCreateWorker.Response.Success ->
      workflow.action {
        // The success branch reads the state current when the action is applied, so files added
        // after the request started are counted.
        state = state.copyWithUploadState(
          // Files picked while the document was being made still go up.
          uploadState = if (state.documents.any { it is DocumentFile.Local }) UploadState.UploadFiles else UploadState.ReadyToSubmit,
          documentId = response.documentId,
        )
      }
    is DocumentCreateWorker.Response.Error ->
      workflow.action {
        val cause = response.cause
        // A recoverable cause leaves both state and output untouched, so the action has no effect.
        if (!cause.isRecoverable) {
          setOutput(Output.Errored(cause))
        }
      }
  }
}

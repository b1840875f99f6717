/*
 * Maps each result of the document picker worker to a workflow action. Success hands the state
 * update to DocumentWorkflowRenderRunClosure2x1 along with the render-time input. A failure still
 * appends the reported paths to the current documents, caps the list at the input's file limit and
 * moves to review with a localized error. Cancel returns to the render-time state with no capture
 * in progress.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Input
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Output
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.State
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.State.CaptureState
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.State.UploadState
import com.jalrador.sdk2.inquiry.launchers.DocumentsSelectWorker
import com.jalrador.sdk2.inquiry.resources.R

internal class DocumentWorkflowRenderRunClosure2(
  private val workflow: DocumentWorkflow,
  private val renderProps: DocumentWorkflow.Input,
  private val renderState: DocumentWorkflow.State,
) : (DocumentsSelectWorker.Output) -> WorkflowAction<Input, State, Output> {
  override fun invoke(output: DocumentsSelectWorker.Output) = when (output) {
    is DocumentsSelectWorker.Output.Success ->
      workflow.action(update = DocumentWorkflowRenderRunClosure2x1(output, renderProps))
    is DocumentsSelectWorker.Output.Failure ->
      workflow.action {
        // Existing documents come first, so the limit drops new files. For example, 2 documents
        // plus 3 paths with a limit of 4 keeps the first 4 and drops the last path.
        val uploadFiles = state.documents + output.absoluteFilePaths.toDocumentUploadFiles()
        val errorMessage =
          workflow.applicationContext.getString(R.string.pi2_document_error_unable_to_add_file)
        state = State.ReviewCaptures(
          documents = uploadFiles.take(renderProps.documentFileLimit),
          documentId = state.documentId,
          uploadState = UploadState.UploadFiles,
          errorMessage = errorMessage,
        )
      }
    DocumentsSelectWorker.Output.Cancel ->
      workflow.action {
        // This is built from renderState, the snapshot taken when the closure was made, rather
        // than the action's current state.
        state = renderState.copyWithCaptureState(CaptureState.None)
      }
  }
}

/*
 * Builds the action that runs when a remote file deletion finishes. On success it drops the file
 * from the review list and works out whether uploads remain; on failure it emits an Errored output
 * and leaves the state unchanged.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.jalrador.sdk2.inquiry.document.network.DocumentFileDeleteWorker

internal class DocumentWorkflowRenderRunClosure6(
    private val workflow: DocumentWorkflow,
    private val fileToDelete: DocumentFile.Remote
) : (
    @JvmSuppressWildcards DocumentFileDeleteWorker.Response
    ) -> WorkflowAction<DocumentWorkflow.Input, DocumentWorkflow.State, DocumentWorkflow.Output> {
    override fun invoke(
        response: DocumentFileDeleteWorker.Response
    ) = workflow.action {
        val currentState = state
        // Captures can only be edited in review, so if the state moved on before the delete
        // finished, the response is ignored.
        if (currentState !is DocumentWorkflow.State.ReviewCaptures) return@action

        // List minus removes only the first element equal to fileToDelete; if nothing matches, the
        // list is unchanged.
        val newDocumentsToUpload = currentState.documents - fileToDelete
        // Local files left in the list still have to be uploaded before submitting.
        val newUploadState =
            if (newDocumentsToUpload.any { it is DocumentFile.Local }) {
                DocumentWorkflow.State.UploadState.UploadFiles
            } else {
                DocumentWorkflow.State.UploadState.ReadyToSubmit
            }

        when (response) {
            is DocumentFileDeleteWorker.Response.Success -> {
                state = currentState.copy(
                    documents = newDocumentsToUpload,
                    uploadState = newUploadState,
                    errorMessage = null
                )
            }
            is DocumentFileDeleteWorker.Response.Error -> {
                // The state is not updated here, so the file stays in the list.
                setOutput(DocumentWorkflow.Output.Errored(response.cause))
            }
        }
    }
}

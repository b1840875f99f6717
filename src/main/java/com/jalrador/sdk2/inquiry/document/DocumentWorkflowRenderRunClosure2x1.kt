/*
 * Body of an action that appends user-selected files to the documents. It casts the select
 * worker's output to Success, turns the absolute paths into upload files, appends them after the
 * current documents and trims the list to documentFileLimit. It then sets ReviewCaptures with the
 * same documentId and the UploadFiles upload state.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Input
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Output
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.State
import com.jalrador.sdk2.inquiry.launchers.DocumentsSelectWorker

internal class DocumentWorkflowRenderRunClosure2x1(
    private val output: DocumentsSelectWorker.Output,
    private val renderProps: Input
) :
    (WorkflowAction<Input, State, Output>.Updater) -> Unit {
    override fun invoke(
        action: WorkflowAction<DocumentWorkflow.Input, DocumentWorkflow.State, DocumentWorkflow.Output>.Updater
    ) {
        // Any output other than Success throws ClassCastException here, so this updater must only
        // be built for a successful selection.
        val success = output as DocumentsSelectWorker.Output.Success
        val newState = State.UploadState.UploadFiles
        // Append the selected files, keeping at most the configured number of documents
        action.state =
            State.ReviewCaptures(
                documents =
                    (action.state.documents +
                            success.absoluteFilePaths
                                .toDocumentUploadFiles())
                        .take(renderProps.documentFileLimit),
                documentId = action.state.documentId,
                uploadState = newState
            )
    }
}

/*
 * Handles camera worker output with an action. A successful capture rebuilds the state as
 * ReviewCaptures with the new file appended as a local, manually captured document, the same
 * documentId and the UploadFiles upload state. A cancel only resets capture to None. Both branches
 * read state as it is when the action is applied, not a render-time copy.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Input
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Output
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.State
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.State.CaptureState

internal class DocumentWorkflowRenderRunClosure(
    private val workflow: DocumentWorkflow,
    private val renderProps: Input
) :
    (DocumentCameraWorker.Output) -> WorkflowAction<Input, State, Output> {
    override fun invoke(
        output: DocumentCameraWorker.Output
    ): WorkflowAction<Input, State, Output> {
        return when (output) {
            is DocumentCameraWorker.Output.Success -> {
                // With a limit of 2 and two documents already held, take(2) keeps the existing
                // pair and drops the new capture, because the new file is appended last. A
                // negative limit makes take throw.
                workflow.action {
                    val newState = State.UploadState.UploadFiles
                    // Append the captured file, keeping at most the configured number of documents
                    state =
                        State.ReviewCaptures(
                            documents =
                                (state.documents +
                                        DocumentFile.Local(
                                            output.absoluteFilePath,
                                            CaptureMethod.MANUAL
                                        ))
                                    .take(renderProps.documentFileLimit),
                            documentId = state.documentId,
                            uploadState = newState
                        )
                }
            }
            DocumentCameraWorker.Output.Cancel -> {
                workflow.action {
                    state = state.copyWithCaptureState(CaptureState.None)
                }
            }
        }
    }
}

/*
 * Maps the result of loading documents into an action. On success, the loaded documents replace
 * those in the render-time ReviewCaptures state, the upload state becomes ReadyToSubmit and
 * isUploading is cleared. On error, the workflow emits Errored with the cause and its state is
 * left as it was.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Input
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Output
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.State
import com.jalrador.sdk2.inquiry.document.network.DocumentLoadWorker

internal class DocumentWorkflowRenderClosure2(
    private val workflow: DocumentWorkflow,
    private val renderState: State
) :
    (DocumentLoadWorker.Response) -> WorkflowAction<Input, State, Output> {
    override fun invoke(
        response: DocumentLoadWorker.Response
    ): WorkflowAction<DocumentWorkflow.Input, DocumentWorkflow.State, DocumentWorkflow.Output> {
        return when (response) {
            is DocumentLoadWorker.Response.Success -> {
                workflow.action {
                    // The cast throws ClassCastException if the captured renderState is not
                    // ReviewCaptures, so this closure only works while that state is being
                    // rendered.
                    val reviewCaptures = renderState as State.ReviewCaptures
                    state =
                        reviewCaptures.copy(
                            documents = response.documents,
                            uploadState = State.UploadState.ReadyToSubmit,
                            isUploading = false
                        )
                }
            }
            is DocumentLoadWorker.Response.Error -> {
                workflow.action {
                    setOutput(Output.Errored(response.cause))
                }
            }
        }
    }
}

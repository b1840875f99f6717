/*
 * Maps each upload worker response to a workflow action, handing the action's updater to one
 * handler class per response type. Success and network errors need only the response. Progress
 * updates also get the local document being uploaded, and upload errors further get the
 * render-time state and the workflow.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.jalrador.sdk2.inquiry.document.network.DocumentFileUploadWorker

internal class DocumentWorkflowRenderRunClosure5x1(
    private val workflow: DocumentWorkflow,
    private val document: DocumentFile.Local,
    private val renderState: DocumentWorkflow.State
) : (DocumentFileUploadWorker.Response) -> WorkflowAction<DocumentWorkflow.Input, DocumentWorkflow.State, DocumentWorkflow.Output> {
    /**
     * Because this when is used as an expression, it must cover every Response subtype, so a new
     * subtype will not compile without a branch here.
     */
    override fun invoke(response: DocumentFileUploadWorker.Response) = when (response) {
        is DocumentFileUploadWorker.Response.Success -> workflow.action {
            DocumentWorkflowRenderRunClosure5x1x1(response).invoke(this)
        }
        is DocumentFileUploadWorker.Response.ProgressUpdate -> workflow.action {
            DocumentWorkflowRenderRunClosure5x1x2(document, response).invoke(this)
        }
        is DocumentFileUploadWorker.Response.DocumentUploadError -> workflow.action {
            DocumentWorkflowRenderRunClosure5x1x3(
                document,
                renderState,
                response,
                workflow
            ).invoke(this)
        }
        is DocumentFileUploadWorker.Response.NetworkError -> workflow.action {
            DocumentWorkflowRenderRunClosure5x1x4(response).invoke(this)
        }
    }
}

/*
 * Callback that wraps the remote document it receives in a RemoveDocument event and dispatches it
 * to the workflow's onEvent through the stored render context.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.StatefulWorkflow

internal class DocumentWorkflowRenderScreenClosure6(
    private val workflow: DocumentWorkflow,
    private val context: StatefulWorkflow<DocumentWorkflow.Input, DocumentWorkflow.State, DocumentWorkflow.Output, Any>.RenderContext
) : (DocumentFile.Remote) -> Unit {
    override fun invoke(document: DocumentFile.Remote) {
        workflow.onEvent(context, DocumentWorkflow.Event.RemoveDocument(document = document))
    }
}

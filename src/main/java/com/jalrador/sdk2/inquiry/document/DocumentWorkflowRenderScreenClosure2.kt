/*
 * No-argument callback that forwards the SelectDocument event to the workflow's onEvent, using the
 * render context captured at construction.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.StatefulWorkflow

internal class DocumentWorkflowRenderScreenClosure2(
    private val workflow: DocumentWorkflow,
    private val context: StatefulWorkflow<DocumentWorkflow.Input, DocumentWorkflow.State, DocumentWorkflow.Output, Any>.RenderContext
) : () -> Unit {
    override fun invoke() {
        workflow.onEvent(context, DocumentWorkflow.Event.SelectDocument)
    }
}

/*
 * A no-argument callback that sends CloseUploadOptions to the workflow's onEvent, together with
 * the render context captured when the callback was built, so it can be handed out wherever a
 * plain () -> Unit handler is expected.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.StatefulWorkflow
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Event
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Input
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Output
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.State

internal class DocumentWorkflowRenderClosure3(
    private val workflow: DocumentWorkflow,
    private val context:
        StatefulWorkflow<Input, State, Output, Any>.RenderContext
) : () -> Unit {
    override fun invoke() {
        workflow.onEvent(context, Event.CloseUploadOptions)
    }
}

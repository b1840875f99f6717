/*
 * Maps the outcome of submitting documents into an action that only emits output: Finished on
 * success, or Errored carrying the cause on failure. Neither branch assigns state, so the
 * workflow's state stays as it was.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Input
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Output
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.State
import com.jalrador.sdk2.inquiry.document.network.DocumentSubmitWorker

internal class DocumentWorkflowRenderClosure4(
    private val workflow: DocumentWorkflow
) :
    (DocumentSubmitWorker.Response) -> WorkflowAction<Input, State, Output> {
    override fun invoke(
        response: DocumentSubmitWorker.Response
    ): WorkflowAction<DocumentWorkflow.Input, DocumentWorkflow.State, DocumentWorkflow.Output> {
        return when (response) {
            // Success is matched as a single value, while Error needs an is check because each
            // Error carries its own cause.
            DocumentSubmitWorker.Response.Success ->
                workflow.action { setOutput(Output.Finished) }
            is DocumentSubmitWorker.Response.Error -> {
                workflow.action {
                    setOutput(Output.Errored(response.cause))
                }
            }
        }
    }
}

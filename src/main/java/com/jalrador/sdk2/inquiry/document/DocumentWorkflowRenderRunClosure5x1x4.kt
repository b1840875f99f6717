/*
 * Ends the workflow with Output.Errored carrying the cause of a network error, and leaves the
 * state unchanged. The cast means only a NetworkError response may be passed; any other type
 * throws ClassCastException.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Input
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Output
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.State
import com.jalrador.sdk2.inquiry.document.network.DocumentFileUploadWorker

internal class DocumentWorkflowRenderRunClosure5x1x4(
  private val response: DocumentFileUploadWorker.Response,
) : (WorkflowAction<Input, State, Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<Input, State, Output>.Updater) {
    updater.setOutput(Output.Errored((response as DocumentFileUploadWorker.Response.NetworkError).cause))
  }
}

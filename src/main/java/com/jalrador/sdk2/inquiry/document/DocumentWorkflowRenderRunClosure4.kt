/*
 * A suspending block that, when run, sends one action through the render context's sink to set the
 * upload state to ReadyToSubmit. It ignores the coroutine scope it receives.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Input
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Output
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.State
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.State.UploadState
import kotlinx.coroutines.CoroutineScope

internal class DocumentWorkflowRenderRunClosure4(
  private val context: StatefulWorkflow<Input, State, Output, Any>.RenderContext,
  private val workflow: DocumentWorkflow,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // The action works on the state current when it is applied, not on a snapshot taken at render
    // time.
    context.actionSink.send(workflow.action {
      state = state.copyWithUploadState(uploadState = UploadState.ReadyToSubmit)
    })
  }
}

/*
 * Action update that starts document selection through the workflow's documentSelectWorker and
 * marks the render-time ChooseCaptureMethod state as selecting a document.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.WorkflowAction

internal class GovernmentIdWorkflowRenderScreen5SelectDocument(
  private val workflow: GovernmentIdWorkflow,
  private val renderState: GovernmentIdState
) : (WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater) -> Unit {
  override fun invoke(action: WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater) {
    workflow.documentSelectWorker.launchSelectDocument()
    // The flag goes on a copy of the render snapshot; GovernmentIdWorkflowRenderScreenClosure3x1
    // sets it back to false.
    action.state = (renderState as GovernmentIdState.ChooseCaptureMethod).copy(isSelectingDocument = true)
  }
}

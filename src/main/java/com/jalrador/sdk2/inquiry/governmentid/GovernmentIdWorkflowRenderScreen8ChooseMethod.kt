/*
 * Action update that clears the error message on the ChooseCaptureMethod state, copying the state
 * captured at render time rather than reading the live action state.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.WorkflowAction

internal class GovernmentIdWorkflowRenderScreen8ChooseMethod(
  private val renderState: GovernmentIdState
) : (WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater) -> Unit {
  override fun invoke(action: WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater) {
    action.state = (renderState as GovernmentIdState.ChooseCaptureMethod).copy(errorMessage = null)
  }
}

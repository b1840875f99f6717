/*
 * Action update that returns the workflow to its saved back state with the given error message
 * attached.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.WorkflowAction

internal class GovernmentIdWorkflowRenderScreenClosure28x2(
  private val errorMessage: String
) : (WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater) -> Unit {
  override fun invoke(action: WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater) {
    // With no backState the update does nothing, so the current screen stays.
    action.state.backState?.let { backState ->
      action.state = backState.copyWithErrorMessage(errorMessage)
    }
  }
}

/*
 * Action update that ends the government ID workflow by emitting the Canceled output; it changes
 * no state and holds no fields.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.WorkflowAction

internal object GovernmentIdWorkflowRenderScreen29Cancel :
  (WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater) -> Unit {
  override fun invoke(action: WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater) {
    action.setOutput(GovernmentIdWorkflow.Output.Canceled)
  }
}

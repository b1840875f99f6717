/*
 * Action update that ends the workflow with the Finished output, leaving state untouched; as an
 * object it is one shared instance.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.WorkflowAction

internal object GovernmentIdWorkflowRenderScreenClosure28x1 :
  (WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater) -> Unit {
  override fun invoke(action: WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater) {
    action.setOutput(GovernmentIdWorkflow.Output.Finished)
  }
}

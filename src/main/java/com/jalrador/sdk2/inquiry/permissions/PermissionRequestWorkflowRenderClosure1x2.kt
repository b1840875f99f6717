/*
 * Singleton updater body that moves the permission workflow into CheckPermissionRationaleState; it
 * captures nothing, so one shared object serves every render.
 */
package com.jalrador.sdk2.inquiry.permissions

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.permissions.PermissionRequestWorkflow.PermissionRequestState.CheckPermissionRationaleState

internal object PermissionRequestWorkflowRenderClosure1x2 : (WorkflowAction<PermissionRequestWorkflow.Props, PermissionRequestWorkflow.PermissionRequestState, PermissionRequestWorkflow.Output>.Updater) -> Unit {
  override fun invoke(action: WorkflowAction<PermissionRequestWorkflow.Props, PermissionRequestWorkflow.PermissionRequestState, PermissionRequestWorkflow.Output>.Updater) {
    // Assigning state on the Updater takes effect when the enclosing action is applied.
    action.state = CheckPermissionRationaleState
  }
}

/*
 * Updater-shaped callback that queues its own action through the captured render context's sink;
 * that action moves the workflow to CheckPermissionPermanentlyDenied. It needs the context and
 * workflow, unlike the closures that only take props.
 */
package com.jalrador.sdk2.inquiry.permissions

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.jalrador.sdk2.inquiry.permissions.PermissionRequestWorkflow.PermissionRequestState.CheckPermissionPermanentlyDenied

internal class PermissionRequestWorkflowRenderClosure5x2(
  private val context: StatefulWorkflow<PermissionRequestWorkflow.Props, PermissionRequestWorkflow.PermissionRequestState, PermissionRequestWorkflow.Output, Any>.RenderContext,
  private val workflow: PermissionRequestWorkflow
) : (WorkflowAction<PermissionRequestWorkflow.Props, PermissionRequestWorkflow.PermissionRequestState, PermissionRequestWorkflow.Output>.Updater) -> Unit {
  override fun invoke(action: WorkflowAction<PermissionRequestWorkflow.Props, PermissionRequestWorkflow.PermissionRequestState, PermissionRequestWorkflow.Output>.Updater) {
    // The new state is set when the runtime applies the queued action, so the change is not
    // visible during this call.
    context.actionSink.send(
      workflow.action {
        state = CheckPermissionPermanentlyDenied
      }
    )
  }
}

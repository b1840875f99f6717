/*
 * Callback for a yes/no rationale answer: it queues, through the render context's action sink, an
 * action that moves the workflow to ShowRequestPermissionRationale on true or RequestPermission on
 * false.
 */
package com.jalrador.sdk2.inquiry.permissions

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.jalrador.sdk2.inquiry.permissions.PermissionRequestWorkflow.PermissionRequestState.RequestPermission
import com.jalrador.sdk2.inquiry.permissions.PermissionRequestWorkflow.PermissionRequestState.ShowRequestPermissionRationale

internal class PermissionRequestWorkflowRenderClosure2(
  private val context: StatefulWorkflow<PermissionRequestWorkflow.Props, PermissionRequestWorkflow.PermissionRequestState, PermissionRequestWorkflow.Output, Any>.RenderContext,
  private val workflow: PermissionRequestWorkflow
) : (Boolean) -> Unit {
  override fun invoke(shouldShowRationale: Boolean) {
    // The state change is deferred to the action, so it happens when the runtime processes the
    // sink, not during this call.
    context.actionSink.send(
      workflow.action {
        if (shouldShowRationale) {
          state = ShowRequestPermissionRationale
        } else {
          state = RequestPermission
        }
      }
    )
  }
}

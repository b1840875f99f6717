/*
 * No-argument callback that queues an action moving the workflow to RequestPermission through the
 * render context's action sink, using the context and workflow captured at construction.
 */
package com.jalrador.sdk2.inquiry.permissions

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.jalrador.sdk2.inquiry.permissions.PermissionRequestWorkflow.PermissionRequestState.RequestPermission

internal class PermissionRequestWorkflowRenderClosure3(
  private val context: StatefulWorkflow<PermissionRequestWorkflow.Props, PermissionRequestWorkflow.PermissionRequestState, PermissionRequestWorkflow.Output, Any>.RenderContext,
  private val workflow: PermissionRequestWorkflow
) : () -> Unit {
  override fun invoke() {
    // State can only change inside an action, so the assignment is wrapped in one and sent to the
    // sink.
    context.actionSink.send(
      workflow.action {
        state = RequestPermission
      }
    )
  }
}

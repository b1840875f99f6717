/*
 * No-argument callback that queues an action which, when applied, calls the workflow's complete
 * with a PermissionState marking the captured props' permission as PermissionRejected.
 */
package com.jalrador.sdk2.inquiry.permissions

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action

internal class PermissionRequestWorkflowRenderClosure4(
  private val context: StatefulWorkflow<PermissionRequestWorkflow.Props, PermissionRequestWorkflow.PermissionRequestState, PermissionRequestWorkflow.Output, Any>.RenderContext,
  private val workflow: PermissionRequestWorkflow,
  private val renderProps: PermissionRequestWorkflow.Props
) : () -> Unit {
  override fun invoke() {
    context.actionSink.send(
      workflow.action {
        // Inside action, this is the Updater, so complete receives the same kind of Updater the
        // other closures pass explicitly.
        workflow.complete(
          this,
          PermissionState(
            renderProps.permission,
            PermissionResult.PermissionRejected
          )
        )
      }
    )
  }
}

/*
 * Callback for a rationale answer after a denial: it queues an action that, on true, completes
 * with the captured permission marked PermissionRejected, and on false queues a further action
 * moving the workflow to ShowPermissionPermanentlyDeniedMessage.
 */
package com.jalrador.sdk2.inquiry.permissions

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.jalrador.sdk2.inquiry.permissions.PermissionRequestWorkflow.PermissionRequestState.ShowPermissionPermanentlyDeniedMessage

internal class PermissionRequestWorkflowRenderClosure6(
  private val context: StatefulWorkflow<PermissionRequestWorkflow.Props, PermissionRequestWorkflow.PermissionRequestState, PermissionRequestWorkflow.Output, Any>.RenderContext,
  private val workflow: PermissionRequestWorkflow,
  private val renderProps: PermissionRequestWorkflow.Props
) : (Boolean) -> Unit {
  override fun invoke(shouldShowRationale: Boolean) {
    context.actionSink.send(
      workflow.action {
        // True completes at once through this action's Updater; false needs a second action.
        if (shouldShowRationale) {
          workflow.complete(
            this,
            PermissionState(
              renderProps.permission,
              PermissionResult.PermissionRejected
            )
          )
        } else {
          // The message state is reached in two steps: the outer action only sends, and the inner
          // one sets state when it is applied.
          context.actionSink.send(
            workflow.action {
              state = ShowPermissionPermanentlyDeniedMessage
            }
          )
        }
      }
    )
  }
}

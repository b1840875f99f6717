/*
 * Updater body with the same effect as the granted closure earlier: it passes the Updater and a
 * PermissionState of the captured permission with PermissionGranted to the workflow's complete.
 */
package com.jalrador.sdk2.inquiry.permissions

import com.squareup.workflow1.WorkflowAction

internal class PermissionRequestWorkflowRenderClosure5x1(
  private val workflow: PermissionRequestWorkflow,
  private val renderProps: PermissionRequestWorkflow.Props
) : (WorkflowAction<PermissionRequestWorkflow.Props, PermissionRequestWorkflow.PermissionRequestState, PermissionRequestWorkflow.Output>.Updater) -> Unit {
  override fun invoke(action: WorkflowAction<PermissionRequestWorkflow.Props, PermissionRequestWorkflow.PermissionRequestState, PermissionRequestWorkflow.Output>.Updater) {
    // Nothing here reads the current state; the result depends only on the props captured when
    // constructed.
    workflow.complete(
      action,
      PermissionState(
        renderProps.permission,
        PermissionResult.PermissionGranted
      )
    )
  }
}

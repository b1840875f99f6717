/*
 * Turns the permission workflow's output into an action that sets the capture state. On a grant it
 * asks the camera worker to take a picture, passing the localized camera error text, and records
 * CameraRunning if that call returns true, otherwise None.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.jalrador.sdk2.inquiry.permissions.PermissionRequestWorkflow
import com.jalrador.sdk2.inquiry.permissions.PermissionResult
import com.jalrador.sdk2.inquiry.resources.R

internal class DocumentWorkflowRenderScreenClosure11(
    private val workflow: DocumentWorkflow,
    private val renderState: DocumentWorkflow.State
) : (PermissionRequestWorkflow.Output) -> WorkflowAction<DocumentWorkflow.Input, DocumentWorkflow.State, DocumentWorkflow.Output> {
    override fun invoke(it: PermissionRequestWorkflow.Output) = workflow.action {
        // Any result other than the three named ones hits the empty else branch and leaves the
        // state untouched.
        when (it.permissionState.result) {
            PermissionResult.PermissionGranted -> {
                // New states are copied from renderState, captured at render time, not from the
                // action's current state.
                state = if (workflow.documentCameraWorker.launchTakePicture(workflow.applicationContext.getString(
                        R.string.pi2_camera_error
                    ))) {
                    renderState.copyWithCaptureState(DocumentWorkflow.State.CaptureState.CameraRunning)
                } else {
                    renderState.copyWithCaptureState(DocumentWorkflow.State.CaptureState.None)
                }
            }
            // A rejection or a settings launch both drop back to no capture in progress.
            PermissionResult.PermissionRejected, PermissionResult.SettingsLaunched -> {
                state = renderState.copyWithCaptureState(DocumentWorkflow.State.CaptureState.None)
            }
            else -> {}
        }
    }
}

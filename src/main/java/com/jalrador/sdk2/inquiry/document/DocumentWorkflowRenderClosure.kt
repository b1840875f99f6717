/*
 * Turns the outcome of a camera permission request into an action on the document workflow. On a
 * grant, it asks the camera worker to start a picture and passes it a localized error string.
 * Capture then becomes CameraRunning if that launch returns true, or None if it returns false. A
 * rejection or a settings launch resets capture to None, and any other result changes nothing.
 * Each new state is copied from the renderState captured at construction, not from the state that
 * is current when the action runs.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Input
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Output
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.State
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.State.CaptureState
import com.jalrador.sdk2.inquiry.permissions.PermissionRequestWorkflow
import com.jalrador.sdk2.inquiry.permissions.PermissionResult
import com.jalrador.sdk2.inquiry.resources.R

internal class DocumentWorkflowRenderClosure(
    private val workflow: DocumentWorkflow,
    private val renderState: State
) :
    (PermissionRequestWorkflow.Output) -> WorkflowAction<Input, State, Output> {
    override fun invoke(
        output: PermissionRequestWorkflow.Output
    ): WorkflowAction<DocumentWorkflow.Input, DocumentWorkflow.State, DocumentWorkflow.Output> {
        return workflow.action {
            when (output.permissionState.result) {
                PermissionResult.PermissionGranted -> {
                    // The camera launch sits inside the action lambda, so it happens when the
                    // runtime applies the action, not when this closure is invoked.
                    val launchedCamera =
                        workflow.documentCameraWorker.launchTakePicture(
                            workflow.applicationContext.getString(R.string.pi2_camera_error)
                        )
                    if (launchedCamera) {
                        state = renderState.copyWithCaptureState(CaptureState.CameraRunning)
                    } else {
                        state = renderState.copyWithCaptureState(CaptureState.None)
                    }
                }
                PermissionResult.PermissionRejected -> {
                    state = renderState.copyWithCaptureState(CaptureState.None)
                }
                PermissionResult.SettingsLaunched -> {
                    state = renderState.copyWithCaptureState(CaptureState.None)
                }
                else -> {}
            }
        }
    }
}

/*
 * Applies a face detection worker result to the StartCapture state. A Found result moves to
 * StartCaptureFaceDetected, while an error keeps the StartCapture state with faceDetected cleared.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.WorkflowAction

internal class SelfieWorkflowRenderStartCaptureClosure1x1(
    private val output: SelfieDetectWorker.Output,
    private val renderState: SelfieState.StartCapture,
) : (WorkflowAction<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output>.Updater) -> Unit {
    override fun invoke(actionUpdater: WorkflowAction<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output>.Updater) {
        // The cast throws ClassCastException if the state is no longer StartCapture when this
        // update runs.
        val currentState = actionUpdater.state as SelfieState.StartCapture

        val newState = when (output) {
            // Sides needed and the start timestamp come from the state captured at render time,
            // not from currentState.
            SelfieDetectWorker.Output.Found -> SelfieState.StartCaptureFaceDetected(
                sidesNeeded = renderState.sidesNeeded,
                startCaptureTimestamp = renderState.startCaptureTimestamp,
            )

            is SelfieDetectWorker.Output.Error -> {
                // Unsupported face detection turns off auto capture instead of reporting an error.
                if (output.error == SelfieError.FaceDetectionUnsupported) {
                    currentState.copy(
                        faceDetected = false,
                        autoCaptureSupported = false,
                    )
                } else {
                    // Any other error is kept on the state so the capture screen can show it.
                    currentState.copy(
                        faceDetected = false,
                        error = output.error,
                    )
                }
            }
        }

        actionUpdater.state = newState
    }
}

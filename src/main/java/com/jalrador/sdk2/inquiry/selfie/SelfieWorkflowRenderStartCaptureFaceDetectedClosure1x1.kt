/*
 * Handles a detection result while a face is already detected. An error falls back to StartCapture
 * with the error, sides needed and start timestamp from render time, and a Found result changes
 * nothing.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.WorkflowAction

internal class SelfieWorkflowRenderStartCaptureFaceDetectedClosure1x1(
    private val output: SelfieDetectWorker.Output,
    private val renderState: SelfieState.StartCaptureFaceDetected,
) : (WorkflowAction<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output>.Updater) -> Unit {
    override fun invoke(actionUpdater: WorkflowAction<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output>.Updater) {
        if (output is SelfieDetectWorker.Output.Error) {
            actionUpdater.state = SelfieState.StartCapture(
                error = output.error,
                sidesNeeded = renderState.sidesNeeded,
                startCaptureTimestamp = renderState.startCaptureTimestamp,
            )
        }
    }
}

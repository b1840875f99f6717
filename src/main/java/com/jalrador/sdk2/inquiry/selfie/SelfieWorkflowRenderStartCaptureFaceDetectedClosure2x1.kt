/*
 * Moves a face-detected state into CountdownToCapture with a countdown of 3, keeping sides needed
 * and the start timestamp from render time.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.WorkflowAction

internal class SelfieWorkflowRenderStartCaptureFaceDetectedClosure2x1(
    private val renderState: SelfieState.StartCaptureFaceDetected,
) : (WorkflowAction<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output>.Updater) -> Unit {
    override fun invoke(actionUpdater: WorkflowAction<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output>.Updater) {
        // This guard makes the update a no-op if the state has already changed, for example to
        // StartCapture after a detection error.
        if (actionUpdater.state !is SelfieState.StartCaptureFaceDetected) return

        actionUpdater.state = SelfieState.CountdownToCapture(
            countDown = 3,
            sidesNeeded = renderState.sidesNeeded,
            startCaptureTimestamp = renderState.startCaptureTimestamp,
        )
    }
}

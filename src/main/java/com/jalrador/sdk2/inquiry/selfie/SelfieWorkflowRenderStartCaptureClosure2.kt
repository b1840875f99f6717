/*
 * Starts manual capture. It sends an action that turns StartCapture into CountdownToManualCapture
 * with a countdown of 3, carrying over sides needed and the auto-capture flag.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action

internal class SelfieWorkflowRenderStartCaptureClosure2(
    private val context: StatefulWorkflow<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output, Any>.RenderContext,
    private val workflow: SelfieWorkflow,
) : () -> Unit {
    override fun invoke() {
        context.actionSink.send(
            workflow.action {
                // Throws if the state is not StartCapture when the action runs.
                val currentState = state as SelfieState.StartCapture

                // The start timestamp is reset to the current wall-clock time in milliseconds
                // instead of keeping StartCapture's value.
                state = SelfieState.CountdownToManualCapture(
                    countDown = 3,
                    sidesNeeded = currentState.sidesNeeded,
                    startCaptureTimestamp = System.currentTimeMillis(),
                    autoCaptureSupported = currentState.autoCaptureSupported,
                )
            }
        )
    }
}

/*
 * Callback that sends an action moving the workflow into the capture state. It carries over the
 * sides still needed, the selfies so far and auto-capture support from the pose-hint state.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action

internal class SelfieWorkflowRenderShowPoseHintClosure(
    private val context: StatefulWorkflow<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output, Any>.RenderContext,
    private val workflow: SelfieWorkflow,
    private val renderState: SelfieState.ShowPoseHint
) : () -> Unit {
    override fun invoke() {
        context.actionSink.send(
            workflow.action {
                state = SelfieState.Capture(
                    sidesNeeded = renderState.sidesNeeded,
                    selfies = renderState.selfies,
                    currentStateTime = System.currentTimeMillis(),
                    autoCaptureSupported = renderState.autoCaptureSupported
                )
            }
        )
    }
}

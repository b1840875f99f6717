/*
 * Cancels the flow from the face-detected screen by sending an action that emits Output.Canceled
 * without touching state.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action

internal class SelfieWorkflowRenderStartCaptureFaceDetectedClosure3(
    private val context: StatefulWorkflow<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output, Any>.RenderContext,
    private val workflow: SelfieWorkflow,
) : () -> Unit {
    override fun invoke() {
        context.actionSink.send(
            workflow.action {
                setOutput(SelfieWorkflow.Output.Canceled)
            }
        )
    }
}

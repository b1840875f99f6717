/*
 * Receives the absolute path of a manually captured image file and wraps it as a MANUAL
 * SelfieImage. It then sends an action that replaces the state with whatever workflow.nextState
 * computes from the render-time state and props.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action

internal class SelfieWorkflowRenderStartCaptureClosure3(
    private val direction: Selfie.Direction,
    private val context: StatefulWorkflow<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output, Any>.RenderContext,
    private val workflow: SelfieWorkflow,
    private val renderState: SelfieState.StartCapture,
    private val renderProps: SelfieWorkflow.Input,
) : (String) -> Unit {
    override fun invoke(absolutePath: String) {
        // The image is built before the action is sent, using the direction fixed when this
        // closure was created.
        val selfieImage = Selfie.SelfieImage(
            absoluteFilePath = absolutePath,
            captureMethod = Selfie.CaptureMethod.MANUAL,
            direction = direction,
        )

        context.actionSink.send(
            workflow.action {
                state = workflow.nextState(renderState, renderProps, selfieImage)
            }
        )
    }
}

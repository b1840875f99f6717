/*
 * Applies one analyze-worker result to the Capture step. A captured selfie moves on through
 * workflow.nextState, using the state and props seen at render time. An abort only clears
 * isCapturing, and an error keeps the Capture state but records the error.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.WorkflowAction

internal class SelfieWorkflowRenderCaptureClosure1x1(
    private val output: SelfieAnalyzeWorker.Output,
    private val workflow: SelfieWorkflow,
    private val renderState: SelfieState.Capture,
    private val renderProps: SelfieWorkflow.Input,
) : (WorkflowAction<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output>.Updater) -> Unit {
    override fun invoke(updater: WorkflowAction<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output>.Updater) {
        // Each branch builds on renderState, not updater.state, so the new state comes from the
        // render-time snapshot.
        when (output) {
            is SelfieAnalyzeWorker.Output.Captured ->
                updater.state = workflow.nextState(renderState, renderProps, output.selfie)

            is SelfieAnalyzeWorker.Output.Aborted ->
                updater.state = renderState.copy(isCapturing = false)

            is SelfieAnalyzeWorker.Output.Error ->
                updater.state = renderState.copy(selfieError = output.error)
        }
    }
}

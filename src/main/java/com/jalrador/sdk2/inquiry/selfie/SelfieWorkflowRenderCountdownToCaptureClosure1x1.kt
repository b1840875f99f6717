/*
 * Applies a detect-worker result during the countdown. Only Error outputs change anything, and the
 * error is stored on the CountdownToCapture state. Other outputs are ignored, and so is any state
 * that has left the countdown.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.WorkflowAction

internal class SelfieWorkflowRenderCountdownToCaptureClosure1x1(private val output: SelfieDetectWorker.Output) :
    (WorkflowAction<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output>.Updater) -> Unit {
    override fun invoke(updater: WorkflowAction<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output>.Updater) {
        val state = (updater.state as? SelfieState.CountdownToCapture) ?: return

        if(output is SelfieDetectWorker.Output.Error) {
            updater.state = state.copy(selfieError = output.error)
        }
    }
}

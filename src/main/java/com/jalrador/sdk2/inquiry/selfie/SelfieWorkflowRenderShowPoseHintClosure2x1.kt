/*
 * Shared, stateless update step that sets the Canceled output on a given action updater and leaves
 * state unchanged.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.WorkflowAction

internal object SelfieWorkflowRenderShowPoseHintClosure2x1 : (WorkflowAction<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output>.Updater) -> Unit {
    override fun invoke(updater: WorkflowAction<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output>.Updater) {
        updater.setOutput(SelfieWorkflow.Output.Canceled)
    }
}

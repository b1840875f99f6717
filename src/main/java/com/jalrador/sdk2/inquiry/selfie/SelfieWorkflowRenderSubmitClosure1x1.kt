/*
 * Stateless updater that reports Output.Finished to the parent. Because it is an object, one
 * instance serves every render.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.WorkflowAction

internal object SelfieWorkflowRenderSubmitClosure1x1 :
    (WorkflowAction<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output>.Updater) -> Unit {
    override fun invoke(actionUpdater: WorkflowAction<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output>.Updater) {
        actionUpdater.setOutput(SelfieWorkflow.Output.Finished)
    }
}

/*
 * Reports a failed verification submission to the parent as Output.Error carrying the response's
 * cause.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.selfie.network.SubmitVerificationWorker

internal class SelfieWorkflowRenderSubmitClosure1x2(
    private val response: SubmitVerificationWorker.Response,
) : (WorkflowAction<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output>.Updater) -> Unit {
    override fun invoke(actionUpdater: WorkflowAction<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output>.Updater) {
        // The cast throws ClassCastException if this is given any response other than
        // Response.Error.
        actionUpdater.setOutput(SelfieWorkflow.Output.Error(cause = (response as SubmitVerificationWorker.Response.Error).cause))
    }
}

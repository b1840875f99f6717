/*
 * Builds a state updater that stores a new live hint on a WaitForAutocapture state and keeps every
 * other field unchanged.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState.WaitForAutocapture
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Input
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output
import com.jalrador.sdk2.inquiry.governmentid.live_hint.Hint

internal class GovernmentIdWorkflowRenderScreenClosure10x1(
    private val hint: Hint
) : (WorkflowAction<Input, GovernmentIdState, Output>.Updater) -> Unit {
    override fun invoke(updater: WorkflowAction<Input, GovernmentIdState, Output>.Updater) {
        // If the state has become any other type by the time the action runs, the hint is dropped
        // and the state stays as it was.
        val state = updater.state as? WaitForAutocapture ?: return
        updater.state = state.copy(hint = hint)
    }
}

/*
 * Handles an alert event by sending an action through the render context's sink that clears
 * backState on a WaitForAutocapture state. The event itself is never read.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.ui.modal.AlertScreen
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState.WaitForAutocapture
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Input
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output

internal class GovernmentIdWorkflowRenderScreenClosure12(
    private val context: StatefulWorkflow<Input, GovernmentIdState, Output, Any>.RenderContext,
    private val workflow: GovernmentIdWorkflow
) : (AlertScreen.Event) -> Unit {
    override fun invoke(event: AlertScreen.Event) {
        context.actionSink.send(
            workflow.action {
                val currentState = state
                // The type check runs against the state that exists when the action is applied,
                // not at render time. Any other state type passes through untouched.
                if (currentState is WaitForAutocapture) {
                    state = currentState.copy(
                        backState = null
                    )
                }
            }
        )
    }
}

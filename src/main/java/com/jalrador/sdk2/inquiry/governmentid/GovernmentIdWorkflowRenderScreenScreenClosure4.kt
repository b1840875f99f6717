/*
 * Dismiss handler for an instructions error: it posts an action through the context's action sink,
 * and that action clears the error on the instructions state.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Input
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output

internal class GovernmentIdWorkflowRenderScreenScreenClosure4(
    private val context: StatefulWorkflow<Input, GovernmentIdState, Output, Any>.RenderContext,
    private val workflow: GovernmentIdWorkflow,
    private val renderState: GovernmentIdState,
) : () -> Unit {
    override fun invoke() {
        context.actionSink.send(
            workflow.action {
                // Builds the new state from the render-time snapshot, not the live state;
                // renderState must be ShowInstructions or the cast throws.
                state = (renderState as GovernmentIdState.ShowInstructions).copy(error = null)
            }
        )
    }
}

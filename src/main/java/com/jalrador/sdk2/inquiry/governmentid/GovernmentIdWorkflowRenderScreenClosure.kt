/*
 * Runs as a suspending block for the government ID render pass and ignores the scope it receives.
 * When the props enable exactly one ID class, it selects that class at once through the workflow,
 * so no choice is shown. With zero or several classes it does nothing.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.StatefulWorkflow
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Input
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output
import kotlinx.coroutines.CoroutineScope

internal class GovernmentIdWorkflowRenderScreenClosure(
    private val renderProps: Input,
    private val workflow: GovernmentIdWorkflow,
    private val context: StatefulWorkflow<Input, GovernmentIdState, Output, Any>.RenderContext,
    private val renderState: GovernmentIdState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // if there's only one idClass, don't show the id class selection
        if (renderProps.enabledIdClasses.size == 1) {
            // Passes updateBackstate = false to selectIdClass for this automatic pick. With a
            // one-entry list, first() is that single entry, and its idConfig is the class
            // selected.
            workflow.selectIdClass(
                renderProps = renderProps,
                context = context,
                renderState = renderState,
                selectedIdClass = renderProps.enabledIdClasses.first().idConfig,
                updateBackstate = false
            )
        }
    }
}

/*
 * Click handler for a dialog's positive button that forwards the chosen ID class and the
 * render-time props, context and state to the workflow's selectIdClass.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.StatefulWorkflow
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Input
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output

internal class GovernmentIdWorkflowRenderScreenPositiveButtonClickClosure(
    private val selectedIdClass: IdConfig,
    private val renderProps: Input,
    private val workflow: GovernmentIdWorkflow,
    private val context: StatefulWorkflow<Input, GovernmentIdState, Output, Any>.RenderContext,
    private val renderState: GovernmentIdState,
) : () -> Unit {
    /**
     * Passes existing = true and imageOverride = false; this is the one argument that differs from
     * the negative-button handler, which passes existing = false.
     */
    override fun invoke() {
        workflow.selectIdClass(
            renderProps = renderProps,
            context = context,
            renderState = renderState,
            selectedIdClass = selectedIdClass,
            imageOverride = false,
            existing = true
        )
    }
}

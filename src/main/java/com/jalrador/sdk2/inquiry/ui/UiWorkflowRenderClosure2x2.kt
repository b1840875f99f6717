/*
 * Turns each new text into a workflow action whose update is a UiWorkflowRenderClosure2x2x1 built
 * from the captured render state, workflow, component and that text.
 */
package com.jalrador.sdk2.inquiry.ui

import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.jalrador.sdk2.inquiry.steps.ui.network.UiComponent

internal class UiWorkflowRenderClosure2x2(
    private val workflow: UiWorkflow,
    private val renderState: UiState,
    private val component: UiComponent,
) : (String) -> WorkflowAction<UiWorkflow.Input, UiState, UiWorkflow.Output> {
    /**
     * No state changes here; the update applies only when the returned action runs.
     */
    override fun invoke(newText: String): WorkflowAction<UiWorkflow.Input, UiState, UiWorkflow.Output> =
        workflow.action(update = UiWorkflowRenderClosure2x2x1(renderState, workflow, component, newText))
}

/*
 * Handles edits to an address's second street line. The returned action swaps the captured address
 * component for a copy with the new street2 value. It then writes a Displaying state holding the
 * new component list.
 */
package com.jalrador.sdk2.inquiry.ui

import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.jalrador.sdk2.inquiry.steps.ui.components.AddressValueComponent
import com.jalrador.sdk2.inquiry.steps.ui.network.UiComponent

internal class UiWorkflowRenderClosure2x4(
    private val workflow: UiWorkflow,
    private val renderState: UiState,
    private val component: UiComponent,
) : (String) -> WorkflowAction<UiWorkflow.Input, UiState, UiWorkflow.Output> {
    override fun invoke(newText: String): WorkflowAction<UiWorkflow.Input, UiState, UiWorkflow.Output> =
        workflow.action {
            // The update needs a Displaying render state; any other state makes this cast throw
            // when the action runs.
            val state = (renderState as UiState.Displaying)
            val displayComponents = state.components
            val newComponent = (component as AddressValueComponent)
                .updateAddressStreet2(newText)
            val newComponents = workflow.replace(displayComponents, component, newComponent)
            // copy keeps every other field of the Displaying state and changes only its
            // components.
            val newState = state.copy(components = newComponents)
            this.state = newState
        }
}

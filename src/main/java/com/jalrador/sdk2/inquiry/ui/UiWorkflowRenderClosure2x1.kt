/*
 * Builds a workflow action for a new text value of a single-text component. When applied, the
 * action updates the component with the text and puts the result in place of the original in the
 * Displaying state's list.
 */
package com.jalrador.sdk2.inquiry.ui

import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.jalrador.sdk2.inquiry.steps.ui.components.SingleTextValueComponent
import com.jalrador.sdk2.inquiry.steps.ui.network.UiComponent

internal class UiWorkflowRenderClosure2x1(
  private val workflow: UiWorkflow,
  private val renderState: UiState,
  private val component: UiComponent,
) : (String) -> WorkflowAction<UiWorkflow.Input, UiState, UiWorkflow.Output> {

  override fun invoke(newText: String): WorkflowAction<UiWorkflow.Input, UiState, UiWorkflow.Output> {
    return workflow.action {
      // The action copies the state captured when this closure was built, not the state current
      // when the action runs.
      val oldState = renderState as UiState.Displaying
      val newComponent = (component as SingleTextValueComponent).update(newText)
      state = oldState.copy(
        components = workflow.replace(oldState.components, component, newComponent),
      )
    }
  }
}

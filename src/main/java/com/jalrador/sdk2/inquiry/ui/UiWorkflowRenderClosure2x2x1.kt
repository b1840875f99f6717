/*
 * Applies a new multi-text value inside a workflow action updater. The text is split on the
 * component's option delimiter into a list, and the updated component replaces the original in the
 * captured Displaying state. An empty string splits into a list holding one empty element.
 */
package com.jalrador.sdk2.inquiry.ui

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.steps.ui.components.MultiTextValueComponent
import com.jalrador.sdk2.inquiry.steps.ui.network.UiComponent

internal class UiWorkflowRenderClosure2x2x1(
  private val renderState: UiState,
  private val workflow: UiWorkflow,
  private val component: UiComponent,
  private val newText: String,
) : (
  WorkflowAction<UiWorkflow.Input, UiState, UiWorkflow.Output>.Updater
) -> Unit {

  override fun invoke(action: WorkflowAction<UiWorkflow.Input, UiState, UiWorkflow.Output>.Updater) {
    val oldState = renderState as UiState.Displaying
    val newComponent = (component as MultiTextValueComponent).update(
      newText.split(MultiTextValueComponent.optionDelimiter)
    )
    action.state = oldState.copy(
      components = workflow.replace(oldState.components, component, newComponent),
    )
  }
}

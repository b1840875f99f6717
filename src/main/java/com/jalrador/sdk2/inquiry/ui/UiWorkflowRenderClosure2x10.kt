/*
 * Builds a workflow action for a new bitmap value of a bitmap component; the value may be null.
 * The action updates the component and swaps the result in for the original within the Displaying
 * state's components.
 */
package com.jalrador.sdk2.inquiry.ui

import android.graphics.Bitmap
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.jalrador.sdk2.inquiry.steps.ui.components.BitmapValueComponent
import com.jalrador.sdk2.inquiry.steps.ui.network.UiComponent

internal class UiWorkflowRenderClosure2x10(
  private val workflow: UiWorkflow,
  private val renderState: UiState,
  private val component: UiComponent,
) : (Bitmap?) -> WorkflowAction<UiWorkflow.Input, UiState, UiWorkflow.Output> {

  override fun invoke(newValue: Bitmap?): WorkflowAction<UiWorkflow.Input, UiState, UiWorkflow.Output> {
    return workflow.action {
      // Both casts are unchecked, so a non-Displaying state or a non-bitmap component throws
      // ClassCastException.
      val oldState = renderState as UiState.Displaying
      val newComponent = (component as BitmapValueComponent).update(newValue)
      state = oldState.copy(
        components = workflow.replace(oldState.components, component, newComponent),
      )
    }
  }
}

/*
 * Handles back from the instructions screen by leaving through goBack or by clearing the chosen ID
 * class so the user can pick again.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action

internal class GovernmentIdWorkflowRenderScreenClosure2(
  private val renderProps: GovernmentIdWorkflow.Input,
  private val context: StatefulWorkflow<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output, Any>.RenderContext,
  private val workflow: GovernmentIdWorkflow,
  private val renderState: GovernmentIdState
) : () -> Unit {
  override fun invoke() {
      // With a single enabled ID class there is no class selection to return to.
      if (renderProps.enabledIdClasses.size == 1) {
          // Only one class is enabled, so the flow goes back out through goBack.
          goBack(context)
      } else {
          context.actionSink.send(workflow.action {
              // copy clears only selectedId and idSelected and keeps the other ShowInstructions
              // fields, so renderState must be ShowInstructions.
              state = (renderState as GovernmentIdState.ShowInstructions).copy(selectedId = null, idSelected = false)
          })
      }
  }
}

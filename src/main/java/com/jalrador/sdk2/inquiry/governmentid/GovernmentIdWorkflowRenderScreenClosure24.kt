/*
 * Forwards a back event to goBack with the render context it was created with, and it holds no
 * other state.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.StatefulWorkflow

internal class GovernmentIdWorkflowRenderScreenClosure24(
  private val context: StatefulWorkflow<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output, Any>.RenderContext
) : () -> Unit {
  override fun invoke() {
      goBack(context)
  }
}

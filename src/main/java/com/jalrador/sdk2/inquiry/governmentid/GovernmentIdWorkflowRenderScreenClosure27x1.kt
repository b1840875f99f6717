/*
 * Serves as an action body that clears the error on the selected-image review screen by writing to
 * the updater's state.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.WorkflowAction

internal class GovernmentIdWorkflowRenderScreenClosure27x1(
  private val renderState: GovernmentIdState
) : (WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater) {
      // The new state is a copy of the render-time state rather than the live one, so renderState
      // must be ReviewSelectedImage.
      updater.state = (renderState as GovernmentIdState.ReviewSelectedImage).copy(error = null)
  }
}

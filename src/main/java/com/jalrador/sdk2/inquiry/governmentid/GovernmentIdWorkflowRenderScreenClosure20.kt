/*
 * Leaves the captured-image review and returns to WaitForAutocapture for the same part, through an
 * action that does nothing if the live state is no longer ReviewCapturedImage.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action

internal class GovernmentIdWorkflowRenderScreenClosure20(
  private val context: StatefulWorkflow<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output, Any>.RenderContext,
  private val workflow: GovernmentIdWorkflow,
  private val renderState: GovernmentIdState
) : () -> Unit {
  override fun invoke() {
      context.actionSink.send(workflow.action {
          val currentState = state as? GovernmentIdState.ReviewCapturedImage ?: return@action
          // uploadingIds is read from the live state, while currentPart and id come from the
          // render-time state.
          state = GovernmentIdState.WaitForAutocapture(
            (renderState as GovernmentIdState.ReviewCapturedImage).currentPart,
            state.uploadingIds,
            renderState.id,
            getManualCaptureDefaultState(props, renderState.currentPart.side),
            currentState.parts,
            currentState.partIndex,
            backState = createBackState(false),
          ).also { it.didGoBack = true }
      })
  }
}

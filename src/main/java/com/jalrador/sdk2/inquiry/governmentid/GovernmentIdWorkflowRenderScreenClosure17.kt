/*
 * Handles a camera error during the capture countdown by sending an action that moves the workflow
 * to WaitForAutocapture and carries the exception into that state.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action

internal class GovernmentIdWorkflowRenderScreenClosure17(
  private val context: StatefulWorkflow<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output, Any>.RenderContext,
  private val workflow: GovernmentIdWorkflow,
  private val renderState: GovernmentIdState
) : (Throwable) -> Unit {
  override fun invoke(cameraException: Throwable) {
      context.actionSink.send(workflow.action {
          // The live state may have changed since render, so the action leaves state unchanged
          // unless it is still CountdownToCapture.
          val currentState = state as? GovernmentIdState.CountdownToCapture ?: return@action
          // currentPart, uploadingIds and id come from the render-time state, while parts and
          // partIndex come from the live state.
          state = GovernmentIdState.WaitForAutocapture(
            (renderState as GovernmentIdState.CountdownToCapture).currentPart,
            renderState.uploadingIds,
            renderState.id,
            getManualCaptureDefaultState(props, renderState.currentPart.side),
            currentState.parts,
            currentState.partIndex,
            cameraException,
            createBackState(false),
          )
      })
  }
}

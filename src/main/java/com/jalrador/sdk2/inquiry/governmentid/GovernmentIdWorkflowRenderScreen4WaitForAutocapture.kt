/*
 * Action update that moves the flow from choosing a capture method to waiting for autocapture. It
 * uses the render-time state and props captured when it was built.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.WorkflowAction

internal class GovernmentIdWorkflowRenderScreen4WaitForAutocapture(
  private val renderState: GovernmentIdState,
  private val renderProps: GovernmentIdWorkflow.Input
) : (WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater) -> Unit {
  /**
   * Nothing changes unless the live state is still ChooseCaptureMethod. Current part, uploads and
   * id come from the render snapshot, while parts and partIndex come from the live state.
   */
  override fun invoke(action: WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater) {
    (action.state as? GovernmentIdState.ChooseCaptureMethod)?.let { chooseCaptureMethod ->
      action.state =
        GovernmentIdState.WaitForAutocapture(
          (renderState as GovernmentIdState.ChooseCaptureMethod).currentPart,
          renderState.uploadingIds,
          renderState.id,
          getManualCaptureDefaultState(
            renderProps,
            renderState.currentPart.side
          ),
          chooseCaptureMethod.parts,
          chooseCaptureMethod.partIndex,
          backState = action.createBackState(),
        )
    }
  }
}

/*
 * Sends an action, when invoked, that moves the selfie workflow into StartCapture with the sides
 * picked from the props' selfie type and the current system time as the start timestamp.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action

internal class SelfieWorkflowRenderWaitForCameraFeedCameraScreenClosure(
  private val context: StatefulWorkflow<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output, Any>.RenderContext,
  private val workflow: SelfieWorkflow,
  private val renderProps: SelfieWorkflow.Input
) : () -> Unit {
  override operator fun invoke() {
    context.actionSink.send(
      workflow.action {
        state = SelfieState.StartCapture(
          sidesNeeded = when (renderProps.selfieType) {
            // Three-photo selfies need center, left and right, in that order; center-only needs
            // one side.
            SelfieType.ThreePhotos -> listOf(
              Selfie.Direction.CENTER,
              Selfie.Direction.LEFT,
              Selfie.Direction.RIGHT,
            )
            SelfieType.CenterOnly -> listOf(Selfie.Direction.CENTER)
          },
          startCaptureTimestamp = System.currentTimeMillis()
        )
      }
    )
  }
}

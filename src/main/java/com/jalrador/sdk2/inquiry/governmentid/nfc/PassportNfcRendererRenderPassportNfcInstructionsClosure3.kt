/*
 * Sends an action that moves a PassportNfcInstructions state forward, to VerifyPassportDetails or
 * to MrzScan depending on the skipMrzScanScreen flag in the render input.
 */
package com.jalrador.sdk2.inquiry.governmentid.nfc

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow
import com.jalrador.sdk2.inquiry.governmentid.createBackState

internal class PassportNfcRendererRenderPassportNfcInstructionsClosure3(
  private val context: StatefulWorkflow<
    GovernmentIdWorkflow.Input,
    GovernmentIdState,
    GovernmentIdWorkflow.Output,
    Any
    >.RenderContext,
  private val renderProps: GovernmentIdWorkflow.Input,
  private val renderState: GovernmentIdState.PassportNfcInstructions,
) : () -> Unit {
  override fun invoke() {
    context.actionSink.send(
      action {
        // Go straight to verifying the passport details when the MRZ scan screen is skipped,
        // otherwise continue with the MRZ scan.
        val instructions = state as? GovernmentIdState.PassportNfcInstructions
        // Values come from two snapshots: parts and partIndex come from the state seen when the
        // action runs, while currentPart, uploadingIds and selectedId come from renderState
        // captured at render time; any other state type makes the action a no-op.
        if (instructions != null) {
          if (renderProps.passportNfcConfig.skipMrzScanScreen) {
            // The captured renderState becomes infoState, and the trailing positional argument is
            // passed as null; missing pages or a missing verify-details page throws
            // IllegalArgumentException inside the action.
            state = GovernmentIdState.VerifyPassportDetails(
              currentPart = renderState.currentPart,
              uploadingIds = renderState.uploadingIds,
              parts = instructions.parts,
              partIndex = instructions.partIndex,
              infoState = renderState,
              page = renderProps.pages?.passportNfcVerifyDetailsPage
                ?: throw IllegalArgumentException("Required value was null."),
              selectedId = renderState.selectedId,
              null,
            )
          } else {
            // Unlike the skip path, this state gets a backState from createBackState.
            state = GovernmentIdState.MrzScan(
              currentPart = renderState.currentPart,
              uploadingIds = renderState.uploadingIds,
              parts = instructions.parts,
              partIndex = instructions.partIndex,
              backState = createBackState(),
              selectedId = renderState.selectedId,
            )
          }
        }
      }
    )
  }
}

/*
 * Maps each passport NFC reader output to a workflow action on the government ID state. A cancel
 * or an unknown error stops reading. An authentication error walks back through the back-state
 * chain. A success moves on to the confirm-details screen with the data that was read.
 */
package com.jalrador.sdk2.inquiry.governmentid.nfc

import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow
import com.jalrador.sdk2.inquiry.governmentid.createBackState
import com.jalrador.sdk2.inquiry.nfc.PassportNfcReaderOutput

internal class PassportNfcRendererRenderPassportNfcScanClosure(
  private val renderState: GovernmentIdState.PassportNfcScan,
  private val renderProps: GovernmentIdWorkflow.Input
) : (PassportNfcReaderOutput) -> WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output> {
  override fun invoke(
    output: PassportNfcReaderOutput
  ): WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output> =
    action {
      val currentState = state
      // The action can be applied after the state has already moved on. In that case it does
      // nothing, so it cannot overwrite a newer screen.
      if (currentState !is GovernmentIdState.PassportNfcScan) {
        return@action
      }
      when (output) {
        PassportNfcReaderOutput.Cancel -> {
          // Copies the render-time snapshot, not currentState, so any change made to the scan
          // state after render is lost.
          state = renderState.copy(isReading = false)
        }

        is PassportNfcReaderOutput.Error -> when (output.cause) {
          PassportNfcReaderOutput.ErrorType.AuthenticationError -> {
            // navigate back to the VerifyPassportDetails state
            var backState: GovernmentIdState? = state
            // Starts at the current state and follows the backState links. If the chain reaches
            // null without finding VerifyPassportDetails, the state is left as it is.
            while (backState != null) {
              if (backState is GovernmentIdState.VerifyPassportDetails) {
                state = backState
                break
              } else {
                backState = backState.backState
              }
            }
          }
          PassportNfcReaderOutput.ErrorType.Unknown -> {
            state = renderState.copy(isReading = false)
          }
        }
        is PassportNfcReaderOutput.Success -> {
          // These three values come from the render snapshot. Parts and partIndex below are read
          // from the state as it is when the action runs.
          val currentPart = renderState.currentPart
          val uploadingIds = renderState.uploadingIds
          val selectedId = renderState.selectedId

          val parts = currentState.parts
          val partIndex = currentState.partIndex
          // Throws IllegalArgumentException if the props have no pages or no confirm-details page.
          val firstPage = requireNotNull(renderProps.pages?.passportNfcConfirmDetailsPage)

          // The three URIs from the reader are grouped into PassportNfcData and passed next to the
          // parsed passport info.
          state = GovernmentIdState.PassportNfcConfirmDetails(
            currentPart,
            uploadingIds,
            parts,
            partIndex,
            backState = createBackState(),
            firstPage,
            selectedId,
            PassportNfcData(output.dg1Uri, output.dg2Uri, output.sodUri),
            output.passportInfo
          )
        }
      }
    }
}

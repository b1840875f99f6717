/*
 * Sends an action that, when the current state is PassportNfcConfirmDetails, replaces it with a
 * Submit state that keeps its selection and part progress and adds request arguments built from
 * the chip data files.
 */
package com.jalrador.sdk2.inquiry.governmentid.nfc

import androidx.core.net.toFile
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow
import com.jalrador.sdk2.inquiry.governmentid.createBackState
import com.jalrador.sdk2.inquiry.governmentid.network.PassportNfcRequestArguments

internal class PassportNfcRendererRenderPassportNfcConfirmDetailsClosure3(
  private val context: StatefulWorkflow<
    GovernmentIdWorkflow.Input,
    GovernmentIdState,
    GovernmentIdWorkflow.Output,
    Any
    >.RenderContext,
  private val renderProps: GovernmentIdWorkflow.Input,
) : () -> Unit {
  override fun invoke() {
    context.actionSink.send(
      action {
        // Move on to the `Submit` state with the data read from the passport chip.
        val details = state as? GovernmentIdState.PassportNfcConfirmDetails
        // The state is checked when the action runs, not at render time, so any other state type
        // at that moment makes the action a no-op.
        if (details != null) {
          val passportNfcData = details.passportNfcData
          // requireNotNull throws IllegalArgumentException when the config has no NFC field key,
          // and toFile throws for a Uri without the file scheme, so either failure stops the state
          // change.
          state = GovernmentIdState.Submit(
            selectedId = details.selectedId,
            uploadingIds = details.uploadingIds,
            parts = details.parts,
            partIndex = details.partIndex,
            backState = createBackState(),
            arguments = PassportNfcRequestArguments(
              requireNotNull(renderProps.passportNfcConfig.fieldKeyNfcPassport),
              passportNfcData.dg1Uri.toFile(),
              passportNfcData.dg2Uri.toFile(),
              passportNfcData.sodUri.toFile()
            )
          )
        }
      }
    )
  }
}

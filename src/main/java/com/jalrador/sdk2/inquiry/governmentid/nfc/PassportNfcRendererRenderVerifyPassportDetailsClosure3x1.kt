/*
 * Updater body that moves from entering passport details to the NFC scan. It acts only if the
 * state is still VerifyPassportDetails. It builds an MRZ key from the entered keys and stores a
 * copy of the details state as the scan's back state, holding the keys and an empty error list.
 */
package com.jalrador.sdk2.inquiry.governmentid.nfc

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow
import com.jalrador.sdk2.inquiry.governmentid.PassportNfcKeys
import com.jalrador.sdk2.inquiry.nfc.MrzKey

internal class PassportNfcRendererRenderVerifyPassportDetailsClosure3x1(
  private val renderState: GovernmentIdState.VerifyPassportDetails,
  private val renderProps: GovernmentIdWorkflow.Input,
  private val keys: PassportNfcKeys
) : (WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater) -> Unit {
  override fun invoke(
    updater: WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater
  ) {
    val currentState = updater.state
    if (currentState !is GovernmentIdState.VerifyPassportDetails) {
      return
    }
    val currentPart = renderState.currentPart
    val uploadingIds = renderState.uploadingIds

    val parts = currentState.parts
    val partIndex = currentState.partIndex
    val nextScreen = requireNotNull(renderProps.pages?.passportNfcScanPage)

    // Going back from the scan restores the entered keys without any earlier errors. If
    // expirationDate or dateOfBirth is null, requireNotNull throws IllegalArgumentException before
    // the state changes.
    updater.state = GovernmentIdState.PassportNfcScan(
      currentPart,
      uploadingIds,
      parts,
      partIndex,
      renderState.copy(passportNfcKeys = keys, errors = listOf()),
      nextScreen,
      selectedId = renderState.selectedId,
      key = MrzKey(keys.passportNumber, requireNotNull(keys.expirationDate), requireNotNull(keys.dateOfBirth))
    )
  }
}

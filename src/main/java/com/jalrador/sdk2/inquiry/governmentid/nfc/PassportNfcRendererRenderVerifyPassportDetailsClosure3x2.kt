/*
 * Updater body that sets the state to the render-time details snapshot carrying the given error
 * list. It does not check the current state's type, so when applied it overwrites whatever state
 * is current.
 */
package com.jalrador.sdk2.inquiry.governmentid.nfc

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow

internal class PassportNfcRendererRenderVerifyPassportDetailsClosure3x2(
  private val renderState: GovernmentIdState.VerifyPassportDetails,
  private val errors: List<String>
) : (WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater) -> Unit {
  override fun invoke(
    updater: WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater
  ) {
    updater.state = renderState.copy(errors = errors)
  }
}

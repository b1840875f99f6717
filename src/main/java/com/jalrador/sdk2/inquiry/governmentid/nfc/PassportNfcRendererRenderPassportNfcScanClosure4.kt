/*
 * When called, sends an action through the render context's sink that sets the state to the
 * render-time scan state with isReading true. It copies the captured snapshot, so it replaces
 * whatever state is current when the action is applied, of any type.
 */
package com.jalrador.sdk2.inquiry.governmentid.nfc

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow

internal class PassportNfcRendererRenderPassportNfcScanClosure4(
  private val context: StatefulWorkflow<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output, Any>.RenderContext,
  private val renderState: GovernmentIdState.PassportNfcScan
) : () -> Unit {
  override fun invoke() {
    context.actionSink.send(action { state = renderState.copy(isReading = true) })
  }
}

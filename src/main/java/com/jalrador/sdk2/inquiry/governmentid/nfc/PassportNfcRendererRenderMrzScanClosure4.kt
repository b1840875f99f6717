/*
 * Zero-argument callback that ends the flow by reporting Canceled to the parent workflow through
 * the render context's action sink.
 */
package com.jalrador.sdk2.inquiry.governmentid.nfc

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow

internal class PassportNfcRendererRenderMrzScanClosure4(
  private val context: StatefulWorkflow<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output, Any>.RenderContext
) : () -> Unit {
  override fun invoke() {
    context.actionSink.send(
      action {
        // Only output is emitted here, so the state itself stays unchanged by this action.
        setOutput(GovernmentIdWorkflow.Output.Canceled)
      }
    )
  }
}

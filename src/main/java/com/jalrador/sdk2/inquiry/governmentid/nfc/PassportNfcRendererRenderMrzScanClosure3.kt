/*
 * Callback that ignores the list of strings it receives and schedules a move from the captured
 * MrzScan state to whatever renderMrzScanNextState computes from that state and the render props.
 */
package com.jalrador.sdk2.inquiry.governmentid.nfc

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow

internal class PassportNfcRendererRenderMrzScanClosure3(
  private val context: StatefulWorkflow<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output, Any>.RenderContext,
  private val renderState: GovernmentIdState.MrzScan,
  private val renderProps: GovernmentIdWorkflow.Input
) : (List<String>) -> Unit {
  override fun invoke(it: List<String>) {
    // The action only runs when the workflow runtime processes the sink, not during this call.
    context.actionSink.send(
      action { state = renderMrzScanNextState(renderState, renderProps) }
    )
  }
}

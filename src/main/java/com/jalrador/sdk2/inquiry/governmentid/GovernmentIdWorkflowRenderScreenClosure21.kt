/*
 * Sends GovernmentIdWorkflow.Output.Canceled directly to the supplied output sink when invoked,
 * without changing workflow state.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.Sink

internal class GovernmentIdWorkflowRenderScreenClosure21(
  private val sink: Sink<GovernmentIdWorkflow.Output>
) : () -> Unit {
  override fun invoke() {
      sink.send(GovernmentIdWorkflow.Output.Canceled)
  }
}

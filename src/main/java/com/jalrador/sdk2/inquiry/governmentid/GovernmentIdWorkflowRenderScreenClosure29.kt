/*
 * Callback with no arguments that sends an action whose update is
 * GovernmentIdWorkflowRenderScreen29Cancel, so invoking it emits the Canceled output.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action

internal class GovernmentIdWorkflowRenderScreenClosure29(
  private val context: StatefulWorkflow<
    GovernmentIdWorkflow.Input,
    GovernmentIdState,
    GovernmentIdWorkflow.Output,
    Any
    >.RenderContext,
  private val workflow: GovernmentIdWorkflow
) : () -> Unit {
  override fun invoke() {
    context.actionSink.send(workflow.action(update = GovernmentIdWorkflowRenderScreen29Cancel))
  }
}

/*
 * Callback with no arguments that sends an action whose update is
 * GovernmentIdWorkflowRenderScreen4WaitForAutocapture. It passes on the render state and props
 * captured when this callback was built, and builds a new update object on each invocation.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action

internal class GovernmentIdWorkflowRenderScreenClosure4(
  private val context: StatefulWorkflow<
    GovernmentIdWorkflow.Input,
    GovernmentIdState,
    GovernmentIdWorkflow.Output,
    Any
    >.RenderContext,
  private val workflow: GovernmentIdWorkflow,
  private val renderState: GovernmentIdState,
  private val renderProps: GovernmentIdWorkflow.Input
) : () -> Unit {
  override fun invoke() {
    context.actionSink.send(
      workflow.action(
        update = GovernmentIdWorkflowRenderScreen4WaitForAutocapture(
          renderState,
          renderProps
        )
      )
    )
  }
}

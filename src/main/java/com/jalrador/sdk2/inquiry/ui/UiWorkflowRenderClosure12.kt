/*
 * A no-argument callback that, when invoked, sends an action through the render context's sink.
 * The action sets the workflow output to Canceled and leaves state untouched.
 */
package com.jalrador.sdk2.inquiry.ui

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action

internal class UiWorkflowRenderClosure12(
  private val context: StatefulWorkflow<UiWorkflow.Input, UiState, UiWorkflow.Output, UiWorkflow.Screen>.RenderContext,
  private val workflow: UiWorkflow
) : () -> Unit {
  override fun invoke()  {
    context.actionSink.send(workflow.action {
      setOutput(UiWorkflow.Output.Canceled)
    })
  }
}

/*
 * Runs as a suspending loop that polls the workflow state through actions, using a shared
 * AtomicReference flag as both start condition and stop signal.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.util.concurrent.atomic.AtomicReference

/**
 * Checks once a second whether manual capture has been enabled, until it has.
 */
internal class SelfieWorkflowRunManualCaptureEnabledCheckerClosure(
  private val stillChecking: AtomicReference<Boolean?>,
  private val context: StatefulWorkflow<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output, Any>.RenderContext,
  private val workflow: SelfieWorkflow
) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    // A null or false flag skips polling entirely.
    if (stillChecking.get() != true) return
    delay(1000)
    while (true) {
      context.actionSink.send(
        workflow.action {
          val currentState = state
          if (currentState is CaptureState && currentState.manualCaptureEnabled) {
            state = currentState
            // Clearing the shared flag stops this loop at its next check and is visible to any
            // other holder of the reference.
            stillChecking.set(false)
          }
        }
      )
      if (stillChecking.get() != true) break
      delay(1000)
    }
  }
}

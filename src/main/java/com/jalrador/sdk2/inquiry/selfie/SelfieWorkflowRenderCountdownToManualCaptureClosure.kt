/*
 * Suspending callback that sends one action through the render context's sink once the pause ends.
 * The action reads the state that is current when it runs, not the state seen at render time.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Waits one second, then lowers the countdown by one if it has not run out yet.
internal class SelfieWorkflowRenderCountdownToManualCaptureClosure(
    private val context: StatefulWorkflow<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output, Any>.RenderContext,
    private val workflow: SelfieWorkflow,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1_000L)
        context.actionSink.send(
            workflow.action {
                val previousState = state as? SelfieState.CountdownToManualCapture ?: return@action
                // For example, a count of 3 becomes 2, and a count of 0 stays 0; any state other
                // than the countdown is left alone.
                if (previousState.countDown >= 1) {
                    state = previousState.copy(
                        countDown = previousState.countDown - 1,
                    )
                }
            }
        )
    }
}

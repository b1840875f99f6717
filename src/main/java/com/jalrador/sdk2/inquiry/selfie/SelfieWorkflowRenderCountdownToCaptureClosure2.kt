/*
 * Runs one step of the capture countdown as a suspending job. After a 600 ms wait, it sends an
 * action that reads the state as it is when the action is applied.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class SelfieWorkflowRenderCountdownToCaptureClosure2(
    private val context: StatefulWorkflow<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output, Any>.RenderContext,
    private val workflow: SelfieWorkflow
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // One countdown tick, then either decrement or switch to capturing.
        delay(600)
        context.actionSink.send(workflow.action {
            // The live state is used here, not a render snapshot, so a state that left the
            // countdown during the delay stays untouched.
            val state = (state as? SelfieState.CountdownToCapture) ?: return@action

            // Example: countDown 3 becomes 2 and then 1, and 1 moves to Capture. If a tick runs
            // for each value, a start of 3 gives three ticks, about 1.8 s.
            if (state.countDown > 1) {
                this.state = state.copy(
                    countDown = state.countDown - 1,
                    selfieError = state.selfieError
                )
            } else {
                // Capture keeps sidesNeeded, the pending error and the start timestamp, and its
                // other fields take their defaults.
                this.state = SelfieState.Capture(
                    sidesNeeded = state.sidesNeeded,
                    selfieError = state.selfieError,
                    startCaptureTimestamp = state.startCaptureTimestamp
                )
            }
        })
    }
}

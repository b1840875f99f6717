/*
 * Failure handler for autocapture analysis. It posts an action through the action sink that stores
 * the thrown error on the waiting state and switches manual capture on.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Input
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Screen.CameraScreen.ManualCapture

internal class GovernmentIdWorkflowRenderScreenScreenClosure8(
    private val context: StatefulWorkflow<Input, GovernmentIdState, Output, Any>.RenderContext,
    private val workflow: GovernmentIdWorkflow,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        context.actionSink.send(
            workflow.action {
                // Reads the live state when the action runs, not a render snapshot, and returns
                // without change if that state is no longer WaitForAutocapture.
                val renderState = state as? GovernmentIdState.WaitForAutocapture ?: return@action
                // Sets manualCapture to Enabled whatever its previous value, Disabled included,
                // unlike the updater that promotes only Hidden.
                state = renderState.copy(
                    error = error,
                    manualCapture = ManualCapture.Enabled,
                )
            }
        )
    }
}

/*
 * Updater that turns manual capture off for a waiting autocapture screen by copying the
 * render-time state with manualCapture set to Disabled.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Input
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Screen.CameraScreen.ManualCapture

internal class GovernmentIdWorkflowRenderScreenScreenClosure9x1(
    private val renderState: GovernmentIdState,
) : (WorkflowAction<Input, GovernmentIdState, Output>.Updater) -> Unit {
    override fun invoke(update: WorkflowAction<Input, GovernmentIdState, Output>.Updater) {
        // No live-state check is made, so the snapshot replaces the current state; renderState
        // must be WaitForAutocapture or the cast throws.
        update.state = (renderState as GovernmentIdState.WaitForAutocapture).copy(
            manualCapture = ManualCapture.Disabled
        )
    }
}

/*
 * Updater that turns manual capture on for a waiting autocapture screen, working from the state
 * captured at render rather than the live state.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Input
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Screen.CameraScreen.ManualCapture

internal class GovernmentIdWorkflowRenderScreenClosure9x2(
    private val renderState: GovernmentIdState,
) : (WorkflowAction<Input, GovernmentIdState, Output>.Updater) -> Unit {
    override fun invoke(update: WorkflowAction<Input, GovernmentIdState, Output>.Updater) {
        val nextState = (renderState as GovernmentIdState.WaitForAutocapture)
        // Only Hidden is promoted to Enabled; Disabled and Enabled are left alone, so repeated
        // calls change nothing after the first.
        if (nextState.manualCapture == ManualCapture.Hidden) {
            update.state = nextState.copy(manualCapture = ManualCapture.Enabled)
        }
    }
}

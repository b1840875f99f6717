/*
 * Builds a state updater that switches the manual capture button from Hidden to Enabled while the
 * workflow waits for autocapture.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState.WaitForAutocapture
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Input
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Screen.CameraScreen.ManualCapture

internal class GovernmentIdWorkflowRenderScreenClosure11x1(
    private val renderState: GovernmentIdState
) : (WorkflowAction<Input, GovernmentIdState, Output>.Updater) -> Unit {
    override fun invoke(updater: WorkflowAction<Input, GovernmentIdState, Output>.Updater) {
        // Enable the manual capture button only while it is still hidden.
        if ((renderState as WaitForAutocapture).manualCapture == ManualCapture.Hidden) {
            updater.state = renderState.copy(
                manualCapture = ManualCapture.Enabled
            )
        }
    }
}

/*
 * Updater that moves a waiting autocapture screen to review of an already captured image. It mixes
 * render-time and live state the same way as the countdown transition, but carries no hint.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Input
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output

internal class GovernmentIdWorkflowRenderScreenScreenClosure5x1(
    private val renderState: GovernmentIdState,
    private val capturedId: GovernmentId.GovernmentIdImage,
) : (WorkflowAction<Input, GovernmentIdState, Output>.Updater) -> Unit {
    override fun invoke(update: WorkflowAction<Input, GovernmentIdState, Output>.Updater) {
        // Drops the image and leaves the state untouched when the live state is no longer
        // WaitForAutocapture.
        val autocapture = update.state as? GovernmentIdState.WaitForAutocapture ?: return
        // currentPart and id come from the snapshot, and parts and partIndex from the live state;
        // backState is created with shouldAppend = false.
        update.state = GovernmentIdState.ReviewCapturedImage(
            currentPart = (renderState as GovernmentIdState.WaitForAutocapture).currentPart,
            uploadingIds = update.state.uploadingIds,
            id = (renderState as GovernmentIdState.WaitForAutocapture).id,
            capturedId = capturedId,
            parts = autocapture.parts,
            partIndex = autocapture.partIndex,
            backState = update.createBackState(shouldAppend = false),
        )
    }
}

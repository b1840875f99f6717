/*
 * Moves a waiting autocapture screen into the capture countdown once the analyzer reports success.
 * It builds the new state from three sources: the render-time state, the live state read from the
 * updater, and the analyzer output.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Input
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output

internal class GovernmentIdWorkflowRenderScreenClosure9x1(
    private val renderState: GovernmentIdState,
    private val output: GovernmentIdAnalyzeWorker.Output,
) : (WorkflowAction<Input, GovernmentIdState, Output>.Updater) -> Unit {
    override fun invoke(update: WorkflowAction<Input, GovernmentIdState, Output>.Updater) {
        // Returns without change if the live state has already left WaitForAutocapture, so a late
        // analyzer result is dropped.
        val autocapture = update.state as? GovernmentIdState.WaitForAutocapture ?: return
        // currentPart and id come from the render-time snapshot, while parts, partIndex and hint
        // come from the live state; renderState must be WaitForAutocapture and output must be
        // Success, or the casts throw.
        update.state = GovernmentIdState.CountdownToCapture(
            currentPart = (renderState as GovernmentIdState.WaitForAutocapture).currentPart,
            uploadingIds = update.state.uploadingIds,
            id = (renderState as GovernmentIdState.WaitForAutocapture).id,
            capturedId = (output as GovernmentIdAnalyzeWorker.Output.Success).governmentId,
            parts = autocapture.parts,
            partIndex = autocapture.partIndex,
            backState = update.createBackState(shouldAppend = false),
            hint = autocapture.hint,
        )
    }
}

/*
 * Handles the file paths of newly captured frames during the capture countdown. It appends them to
 * the frames already held for review, then either moves straight on or switches to the review
 * screen. Video capture and the skip-review setting both take the direct route through
 * moveToNextStep. Otherwise, an action builds a ReviewCapturedImage state from the live countdown
 * state.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState.CountdownToCapture
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState.ReviewCapturedImage
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Input
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output

internal class GovernmentIdWorkflowRenderScreenClosure16(
    private val renderState: GovernmentIdState,
    private val renderProps: Input,
    private val context: StatefulWorkflow<Input, GovernmentIdState, Output, Any>.RenderContext,
    private val workflow: GovernmentIdWorkflow
) : (List<String>) -> Unit {
    /**
     * renderState must be a CountdownToCapture, because the casts below throw otherwise.
     */
    override fun invoke(absolutePaths: List<String>) {
        // append the new frames to the existing ones
        val newSides = (renderState as CountdownToCapture).idForReview
        val previousSides = renderState.idForReview.frames
        // Example: two frames already held plus paths [a, b] give four frames in that order, with
        // each new path wrapped in a Frame.
        val updatedSides = newSides.updateFrames(previousSides + absolutePaths.map { Frame(it) })

        // Video capture is checked first, so the skip-review flag is only consulted when video
        // capture is off. Both direct branches pass identical arguments, including false as the
        // last one.
        if (renderProps.videoCaptureConfig.useVideoCapture) {
            moveToNextStep(
                renderState,
                context,
                renderProps,
                updatedSides,
                (renderState as CountdownToCapture).id,
                false
            )
        } else if (renderProps.shouldSkipReviewScreen) {
            moveToNextStep(
                renderState,
                context,
                renderProps,
                updatedSides,
                (renderState as CountdownToCapture).id,
                false
            )
        } else {
            context.actionSink.send(
                workflow.action {
                    // The action checks the state again when it is applied and does nothing if it
                    // is no longer a CountdownToCapture. parts and partIndex come from that live
                    // state, while currentPart, id and the frames come from the render-time state.
                    val currentState = state as? CountdownToCapture ?: return@action
                    state = ReviewCapturedImage(
                        currentPart = (renderState as CountdownToCapture).currentPart,
                        uploadingIds = state.uploadingIds,
                        id = renderState.id,
                        capturedId = updatedSides,
                        parts = currentState.parts,
                        partIndex = currentState.partIndex,
                        backState = createBackState(shouldAppend = false)
                    )
                }
            )
        }
    }
}

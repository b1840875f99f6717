/*
 * Renders the finalizing step of a selfie video capture as a camera screen and moves the selfie
 * workflow state forward from it. A keyed timer sets isDelayComplete after minDurationMs. The
 * video callback appends a manually captured video and sets isFinalizeComplete. onComplete moves
 * to Submit only once that flag is set. Every action first checks that the state is still
 * FinalizeVideoCapture, so callbacks arriving after a transition change nothing. Back sends a
 * Canceled output whatever the state.
 */
package com.jalrador.sdk2.inquiry.selfie.video_capture

import android.content.Context
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.jalrador.sdk2.inquiry.selfie.Selfie
import com.jalrador.sdk2.inquiry.selfie.SelfieState
import com.jalrador.sdk2.inquiry.selfie.SelfieWorkflow
import com.jalrador.sdk2.inquiry.selfie.getCameraErrorHandler
import com.jalrador.sdk2.inquiry.selfie.handlePermissionChanged
import kotlinx.coroutines.delay
import javax.inject.Inject

internal class VideoCaptureRenderer @Inject constructor(
    private val applicationContext: Context
) {
    internal fun renderFinalizeVideoCapture(
        renderProps: SelfieWorkflow.Input,
        renderState: SelfieState.FinalizeVideoCapture,
        context: StatefulWorkflow<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output, Any>.RenderContext
    ): Any {
        // Start as a one-shot background timer
        context.runningSideEffect(key = "finalize_delay") {
            // The fixed key keeps re-renders from restarting the timer, and the workflow runtime
            // cancels it once a render no longer declares this side effect, for example after
            // leaving this state.
            delay(renderState.minDurationMs)
            context.actionSink.send(action {
                // only if still in that state
                val current = state as? SelfieState.FinalizeVideoCapture ?: return@action
                // With minDurationMs of 2000, the flag flips about two seconds after this state is
                // first rendered, unless the state has changed by then.
                state = current.copy(isDelayComplete = true)
            })
        }
        return SelfieWorkflow.Screen.CameraScreen(
            null,
            mode = SelfieWorkflow.Screen.CameraScreen.Mode.FinalizeVideoCapture(
                onVideoSnapCaptured = { file ->
                    val video = Selfie.SelfieVideo(file.absolutePath, Selfie.CaptureMethod.MANUAL)
                    context.actionSink.send(action {
                        val current = state as? SelfieState.FinalizeVideoCapture ?: return@action
                        // The new video is appended after any earlier selfies, so their order is
                        // kept when the list is passed on to Submit.
                        state = current.copy(
                            selfies = state.selfies + listOf(video),
                            isFinalizeComplete = true
                        )
                    })
                },
                onComplete = {
                    context.actionSink.send(action {
                        val current = state as? SelfieState.FinalizeVideoCapture ?: return@action
                        // only transition if video has been captured
                        if (!current.isFinalizeComplete) return@action
                        // Submit receives the full selfie list, including the video just appended.
                        state = SelfieState.Submit(selfies = state.selfies)
                    })
                },
                isDelayComplete = renderState.isDelayComplete,
                overlay =
                    if (renderState.isFinalizeComplete) {
                        // The COMPLETE overlay shows only after the recorded video is in state.
                        // Before that, FINALIZING is shown.
                        SelfieWorkflow.Screen.CameraScreen.Overlay.COMPLETE
                    } else {
                        SelfieWorkflow.Screen.CameraScreen.Overlay.FINALIZING
                    }
            ),
            styles = renderProps.styles,
            onBack = {
                context.actionSink.send(action {
                    // This ends the workflow with Canceled without touching state.
                    setOutput(SelfieWorkflow.Output.Canceled)
                })
            },
            onError = context.getCameraErrorHandler(),
            onPermissionChange = {
                handlePermissionChanged(
                    applicationContext,
                    context,
                    renderProps
                )
            },
            videoCaptureEnabled = renderProps.videoCaptureConfig.useVideoCapture
        )
    }
}

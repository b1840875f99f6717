/*
 * Turns selfie camera failures and permission changes into workflow actions, sent through a render
 * context's action sink. The camera handler maps each known camera error to one of three outcomes.
 * It can ignore the error, end the workflow with an error output, or discard captured selfies and
 * restart at WaitForCameraFeed. Any other throwable ends the workflow with an error naming its
 * class. The permission handler works out which permissions the current input needs and, when some
 * are missing, updates or resets the state.
 */
package com.jalrador.sdk2.inquiry.selfie

import android.content.Context
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.jalrador.sdk2.camera.CameraError
import com.jalrador.sdk2.camera.FinalizeRecordingError
import com.jalrador.sdk2.camera.NoActiveRecordingError
import com.jalrador.sdk2.camera.NoSuitableCameraError
import com.jalrador.sdk2.camera.RecordingInterrupted
import com.jalrador.sdk2.camera.RecordingTooLongError
import com.jalrador.sdk2.camera.UnsupportedDevice
import com.jalrador.sdk2.inquiry.network.InternalErrorInfo
import com.jalrador.sdk2.inquiry.permissions.Permission
import com.jalrador.sdk2.inquiry.permissions.getMissingPermissions

/**
 * Returns a lambda instead of handling one error, so it can be handed on as a callback; each call
 * sends at most one action to this render context's sink.
 */
internal fun StatefulWorkflow<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output, Any>.RenderContext.getCameraErrorHandler(): (Throwable) -> Unit {
    return { cameraError: Throwable ->
        if (cameraError is CameraError) {
            // NoActiveRecordingError falls into a branch that sends nothing, so state and output
            // stay as they are.
            when (cameraError) {
                is NoActiveRecordingError -> {
                    // Do nothing.
                }

                is NoSuitableCameraError -> {
                    actionSink.send(
                        action {
                            setOutput(
                                SelfieWorkflow.Output.Error(
                                    InternalErrorInfo.CameraErrorInfo(
                                        debugMessage = "Unable to find a camera that satisfies the requirements for the selfie flow."
                                    )
                                )
                            )
                        }
                    )
                }

                is RecordingTooLongError -> {
                    actionSink.send(
                        action {
                            // Selfies are deleted before the state is replaced, since the fresh
                            // WaitForCameraFeed state no longer refers to them.
                            state.deleteAllSelfies()
                            state = SelfieState.WaitForCameraFeed()
                        }
                    )
                }

                is FinalizeRecordingError -> {
                    actionSink.send(
                        action {
                            setOutput(
                                SelfieWorkflow.Output.Error(
                                    InternalErrorInfo.CameraErrorInfo(
                                        debugMessage = "Unable to save video capture to device."
                                    )
                                )
                            )
                        }
                    )
                }

                is UnsupportedDevice -> {
                    actionSink.send(
                        action {
                            setOutput(
                                SelfieWorkflow.Output.Error(
                                    InternalErrorInfo.CameraErrorInfo(
                                        debugMessage = "Unsupported device."
                                    )
                                )
                            )
                        }
                    )
                }

                is RecordingInterrupted -> {
                    actionSink.send(
                        action {
                            // Same recovery as for a recording that ran too long: discard captures
                            // and wait for the camera again instead of ending the flow.
                            state.deleteAllSelfies()
                            state = SelfieState.WaitForCameraFeed()
                        }
                    )
                }
            }
        } else {
            actionSink.send(
                action {
                    // canonicalName is null for anonymous or local classes, and the message then
                    // reads "null" in place of a type name.
                    setOutput(
                        SelfieWorkflow.Output.Error(
                            InternalErrorInfo.CameraErrorInfo(
                                debugMessage = "Unexpected camera error with type ${cameraError::class.java.canonicalName}"
                            )
                        )
                    )
                }
            )
        }
    }
}

internal fun handlePermissionChanged(
    context: Context,
    renderContext: StatefulWorkflow<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output, Any>.RenderContext,
    renderProps: SelfieWorkflow.Input
) {
    // Camera is always required; RecordAudio is added only when video capture is on, so a flow
    // without video never reports the microphone as missing.
    val permissionsNeeded = mutableListOf<Permission>(Permission.Camera)
    if (renderProps.videoCaptureConfig.useVideoCapture) {
        permissionsNeeded.add(Permission.RecordAudio)
    }
    val missingPermissions = context.getMissingPermissions(permissionsNeeded)

    // With nothing missing, no action is sent, so a grant alone never changes state here.
    if (missingPermissions.isEmpty()) {
        return
    }

    renderContext.actionSink.send(
        action {
            when (val currentState = state) {
                is SelfieState.WaitForCameraFeed -> {
                    // Passes, in order, whether Camera and whether RecordAudio are absent from the
                    // missing list; with video on and only audio denied, that is true then false.
                    state = currentState.copy(
                        !missingPermissions.contains(Permission.Camera),
                        !missingPermissions.contains(Permission.RecordAudio)
                    )
                }

                else -> {
                    // Go back to initial state if permissions are revoked
                    currentState.deleteAllSelfies()
                    // Any state past WaitForCameraFeed is reset to a fresh one after its selfies
                    // are deleted.
                    state = SelfieState.WaitForCameraFeed()
                }
            }
        }
    )
}

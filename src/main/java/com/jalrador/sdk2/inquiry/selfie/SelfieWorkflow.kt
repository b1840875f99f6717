/*
 * A state machine over SelfieState that turns each state into a screen rendering. It starts
 * workers for face detection, pose analysis and submission, and side effects for timed steps,
 * while the current state is rendered; the actions they return are the only way the state moves.
 * Permission requests are delegated to a child workflow. The camera state classes share the
 * CaptureState shape, so nextState can finish a pose from any of them. Workers and side effects
 * are kept alive only while each render asks for them under the same key.
 */
package com.jalrador.sdk2.inquiry.selfie

import android.content.Context
import com.jalrador.sdk2.inquiry.R as InquiryR
import com.jalrador.sdk2.inquiry.network.InternalErrorInfo
import com.jalrador.sdk2.inquiry.permissions.Permission
import com.jalrador.sdk2.inquiry.permissions.PermissionRequestWorkflow
import com.jalrador.sdk2.inquiry.resources.R
import com.jalrador.sdk2.inquiry.selfie.network.SubmitVerificationWorker
import com.jalrador.sdk2.inquiry.selfie.video_capture.VideoCaptureConfig
import com.jalrador.sdk2.inquiry.selfie.video_capture.VideoCaptureRenderer
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StepStyles
import com.jalrador.sdk2.camera.RecordingTooLongError
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlinx.coroutines.delay

// The selfie step: its instructions, the camera and microphone permissions, the capture of each pose
// the server asks for (center, then left and right), automatic when a face is found in the camera's
// frames and by hand otherwise, an optional video, and the submission of what was captured.
internal class SelfieWorkflow @Inject constructor(
  private val applicationContext: Context,
  private val selfieDetectWorker: SelfieDetectWorker,
  private val selfieAnalyzeWorkerFactory: SelfieAnalyzeWorker.Factory,
  private val submitVerificationWorkerFactory: SubmitVerificationWorker.Factory,
  private val permissionRequestWorkflow: PermissionRequestWorkflow,
  private val videoCaptureRenderer: VideoCaptureRenderer,
) : StatefulWorkflow<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output, Any>() {

  /**
   * sessionToken, inquiryId and fromStep reach only the submit worker. skipPromptPage chooses the
   * first state. videoCaptureConfig.useVideoCapture decides whether the microphone is requested,
   * whether manual capture counts down, and whether a FinalizeVideoCapture step follows the last
   * pose.
   */
  data class Input(
    val sessionToken: String,
    val inquiryId: String,
    val fromStep: String,
    val backStepEnabled: Boolean,
    val selfieType: SelfieType,
    val skipPromptPage: Boolean,
    val styles: StepStyles.SelfieStepStyle?,
    val videoCaptureConfig: VideoCaptureConfig,
  )

  /**
   * The step's results as the parent sees them. Error carries the InternalErrorInfo of a failure,
   * such as a failed submission.
   */
  sealed class Output {
    object Finished : Output()
    object Back : Output()
    object Canceled : Output()
    class Error(val cause: InternalErrorInfo) : Output()
  }

  /**
   * View factories pick these renderings by class: SelfieModule binds InstructionsScreen and
   * SubmittingScreen, and SelfieCameraScreenViewFactory binds CameraScreen.
   */
  sealed class Screen {
    data class InstructionsScreen(
      val styles: StepStyles.SelfieStepStyle?,
      val backStepEnabled: Boolean,
      val onStart: () -> Unit,
      val onBack: () -> Unit,
      val onCancel: () -> Unit,
    ) : Screen()

    data class SubmittingScreen(
      val styles: StepStyles.SelfieStepStyle?,
      val onCancel: () -> Unit,
    ) : Screen()

    /**
     * Rebuilt on every render with fresh callbacks. Mode tells the camera view what to do now, and
     * message is the prompt or error text.
     */
    data class CameraScreen(
      val message: String?,
      val mode: Mode,
      val styles: StepStyles.SelfieStepStyle?,
      val onBack: () -> Unit,
      val onError: (Throwable) -> Unit,
      val onPermissionChange: () -> Unit,
      val videoCaptureEnabled: Boolean,
    ) : Screen() {
      /**
       * Returns the same lambda as onError; calling the getter does not invoke it.
       */
      val onCameraError: (Throwable) -> Unit get() = onError
      val onPermissionChanged: () -> Unit get() = onPermissionChange

      /**
       * Returns the back callback without calling it.
       */
      fun navigationBack(): () -> Unit = onBack

      /**
       * CENTER, LOOK_LEFT and LOOK_RIGHT come from a pose's direction. The *_HINT values and CLEAR
       * are used in pose hints and in preview waiting, and the *_COMPLETE values and
       * COMPLETE_WITH_CAPTURE are used after a capture.
       */
      enum class Overlay {
        CLEAR,
        LOOK_LEFT_HINT,
        LOOK_RIGHT_HINT,
        CENTER,
        LOOK_LEFT,
        LOOK_RIGHT,
        COMPLETE_WITH_CAPTURE,
        CENTER_COMPLETE,
        LOOK_LEFT_COMPLETE,
        LOOK_RIGHT_COMPLETE,
        FINALIZING,
        COMPLETE,
      }

      /**
       * The base takePhotoAction does nothing; of the modes here, only ManualCapture overrides it
       * to take a picture.
       */
      sealed class Mode {
        abstract val overlay: Overlay

        // Takes a picture with the runner's camera and hands its file on (manual capture only).
        open suspend fun takePhotoAction(runner: CameraScreenRunner) = Unit

        // A pose was captured: its overlay plays, then onComplete.
        data class Transition(override val overlay: Overlay, val imageCaptured: Boolean, val onComplete: () -> Unit) : Mode()

        // The capture button takes the picture; forceCapture takes it at once.
        data class ManualCapture(
          override val overlay: Overlay,
          val forceCapture: Boolean,
          val onCapture: (String) -> Unit,
          val onCaptureFailed: (Throwable) -> Unit,
        ) : Mode() {
          /**
           * takePicture yields a Result: on success the file's absolute path goes to onCapture,
           * and on failure the throwable goes to onCaptureFailed.
           */
          override suspend fun takePhotoAction(runner: CameraScreenRunner) {
            runner.cameraController.takePicture()
              .onSuccess { onCapture(it.absolutePath) }
              .onFailure(onCaptureFailed)
          }
        }

        // The capture button starts a countdown to the picture.
        data class ManualCaptureWithCountDown(override val overlay: Overlay, val onCaptureClicked: () -> Unit) : Mode()

        /**
         * Carries no callbacks; the workflow's detect and analyze workers drive automatic capture.
         */
        data class AutoCapture(override val overlay: Overlay) : Mode()

        /**
         * Returns the hint-done callback without calling it.
         */
        data class PlayPoseHint(override val overlay: Overlay, val onPoseHintDone: () -> Unit) : Mode() {
          fun playPoseHintDone(): () -> Unit = onPoseHintDone
        }

        // The countdown before a capture; a video, when asked for, starts recording with it.
        data class CountDownAndStartVideoIfNeeded(
          override val overlay: Overlay,
          val countDown: Int,
          val recordVideo: Boolean,
          val maxRecordingLengthMs: Long,
          val onError: (Throwable) -> Unit,
        ) : Mode() {
          // A recording that runs past its limit is stopped and reported.
          suspend fun awaitMaxRecordingLimit(runner: CameraScreenRunner) {
            // If the calling coroutine is cancelled before the limit, delay throws, and the video
            // is neither stopped nor reported here.
            delay(maxRecordingLengthMs)
            runner.cameraController.stopVideo()
            onError(RecordingTooLongError())
          }
        }

        /**
         * Built by VideoCaptureRenderer for the FinalizeVideoCapture state.
         */
        data class FinalizeVideoCapture(
          val onVideoSnapCaptured: (File) -> Unit,
          val onComplete: () -> Unit,
          val isDelayComplete: Boolean,
          override val overlay: Overlay,
        ) : Mode() {
          /**
           * Mirrors isDelayComplete.
           */
          val startFinalize: Boolean get() = isDelayComplete

          /**
           * Passes the recorded file to onVideoSnapCaptured.
           */
          fun finalizeVideo(videoFile: File) = onVideoSnapCaptured(videoFile)

          fun finalizeVideoDone(): () -> Unit = onComplete
        }

        // Waiting for the camera's first frames.
        data class PreviewUnavailable(override val overlay: Overlay, val onPreviewAvailable: () -> Unit) : Mode()
      }
    }
  }

  /**
   * The snapshot is ignored; the step begins at the instructions unless skipPromptPage sends it
   * straight to the permissions.
   */
  override fun initialState(props: Input, snapshot: Snapshot?): SelfieState =
    if (props.skipPromptPage) SelfieState.WaitForCameraFeed() else SelfieState.ShowInstructions()

  /**
   * Each state is rendered afresh on every pass. A worker or side effect keeps running only while
   * the current render calls it again with the same key; a new key starts a new one and cancels
   * the old.
   */
  override fun render(renderProps: Input, renderState: SelfieState, context: RenderContext): Any = when (renderState) {
    is SelfieState.ShowInstructions -> Screen.InstructionsScreen(
      styles = renderProps.styles,
      backStepEnabled = renderProps.backStepEnabled,
      onStart = SelfieWorkflowRenderShowInstructionsClosure(context, this),
      onBack = SelfieWorkflowRenderShowInstructionsClosure2(context, this),
      onCancel = SelfieWorkflowRenderShowInstructionsClosure3(context, this),
    )
    is SelfieState.WaitForCameraFeed -> renderWaitForCameraFeed(renderProps, renderState, context)
    is SelfieState.StartCapture -> {
      // Each state gives the detect worker its own key, so a change of state starts a new
      // collection of the feed.
      context.runningWorker(selfieDetectWorker, "detect_start") { output ->
        action("startCaptureDetect", SelfieWorkflowRenderStartCaptureClosure1x1(output, renderState))
      }
      // Runs only while manual capture is still disabled, so the screen updates once the delay has
      // passed.
      runManualCaptureEnabledChecker(renderState, context)
      // For example, with auto capture supported and 3 s since startCaptureTimestamp, manual
      // capture is off and AutoCapture shows. At 8 s or later, the capture button shows: a
      // countdown when video is on, a direct picture otherwise.
      val mode = when {
        !renderState.manualCaptureEnabled -> Screen.CameraScreen.Mode.AutoCapture(Screen.CameraScreen.Overlay.CENTER)
        renderProps.videoCaptureConfig.useVideoCapture -> Screen.CameraScreen.Mode.ManualCaptureWithCountDown(
          Screen.CameraScreen.Overlay.CENTER,
          SelfieWorkflowRenderStartCaptureClosure2(context, this),
        )
        else -> Screen.CameraScreen.Mode.ManualCapture(
          Screen.CameraScreen.Overlay.CENTER,
          forceCapture = false,
          onCapture = SelfieWorkflowRenderStartCaptureClosure3(Selfie.Direction.CENTER, context, this, renderState, renderProps),
          onCaptureFailed = context.getCameraErrorHandler(),
        )
      }
      // An error in the state, such as FaceNotFound, replaces the "look center" prompt.
      cameraScreen(renderProps, context, message(renderState.error, Selfie.Direction.CENTER), mode, SelfieWorkflowRenderStartCaptureClosure4(context, this))
    }
    is SelfieState.StartCaptureFaceDetected -> {
      // The detect worker keeps running during the hold, so its outputs can still move the state.
      context.runningWorker(selfieDetectWorker, "detect_face_detected") { output ->
        action("faceDetectedDetect", SelfieWorkflowRenderStartCaptureFaceDetectedClosure1x1(output, renderState))
      }
      // The side effect waits FACE_DETECTED_HOLD_MS (500 ms) and then sends an action. If the
      // state changes first, the side effect is cancelled and nothing is sent.
      context.runningSideEffect("face_detected") {
        delay(FACE_DETECTED_HOLD_MS)
        context.actionSink.send(action("faceDetected", SelfieWorkflowRenderStartCaptureFaceDetectedClosure2x1(renderState)))
      }
      cameraScreen(
        renderProps, context, message(null, Selfie.Direction.CENTER),
        Screen.CameraScreen.Mode.AutoCapture(Screen.CameraScreen.Overlay.CENTER),
        SelfieWorkflowRenderStartCaptureFaceDetectedClosure3(context, this),
      )
    }
    is SelfieState.CountdownToCapture -> {
      // The detect worker keeps watching the face during the countdown.
      context.runningWorker(selfieDetectWorker, "detect_countdown") { output ->
        action("countdownDetect", SelfieWorkflowRenderCountdownToCaptureClosure1x1(output))
      }
      val tick = SelfieWorkflowRenderCountdownToCaptureClosure2(context, this)
      // The key holds the count, so each new value (3, 2, 1…) starts a fresh tick and cancels the
      // previous one.
      context.runningSideEffect("countdown_${renderState.countDown}") { tick(this) }
      cameraScreen(
        renderProps, context, message(renderState.selfieError, Selfie.Direction.CENTER),
        countDownMode(renderProps, renderState.countDown, context),
        SelfieWorkflowRenderCountdownToCaptureClosure3(context, this),
      )
    }
    is SelfieState.CountdownToManualCapture -> {
      // The tick is keyed by the count, as in CountdownToCapture.
      val tick = SelfieWorkflowRenderCountdownToManualCaptureClosure(context, this)
      context.runningSideEffect("manual_countdown_${renderState.countDown}") { tick(this) }
      // sidesNeeded must not be empty; first() throws on an empty list.
      val direction = renderState.sidesNeeded.first()
      // While the count is above 0, the countdown shows. At 0, ManualCapture with forceCapture
      // takes the picture at once without waiting for a tap.
      val mode = if (renderState.countDown > 0) {
        countDownMode(renderProps, renderState.countDown, context)
      } else {
        Screen.CameraScreen.Mode.ManualCapture(
          direction.overlay(),
          forceCapture = true,
          onCapture = SelfieWorkflowRenderCountdownToManualCaptureClosure2(direction, context, this, renderState, renderProps),
          onCaptureFailed = context.getCameraErrorHandler(),
        )
      }
      cameraScreen(renderProps, context, message(null, direction), mode, SelfieWorkflowRenderCountdownToManualCaptureClosure3(context, this))
    }
    is SelfieState.Capture -> {
      // The pose being captured is always the head of sidesNeeded, which must not be empty.
      val direction = renderState.sidesNeeded.first()
      if (renderState.isCapturing && renderState.autoCaptureSupported) {
        // The analyzer runs only while capturing and while auto capture is supported. Its key
        // holds the direction, so moving from CENTER to LEFT starts a new analyzer for LEFT.
        context.runningWorker(selfieAnalyzeWorkerFactory.create(direction), "analyze_$direction") { output ->
          action("analyze", SelfieWorkflowRenderCaptureClosure1x1(output, this, renderState, renderProps))
        }
      }
      // Runs only while manual capture is still disabled, as in StartCapture.
      runManualCaptureEnabledChecker(renderState, context)
      // manualCaptureEnabled turns true when auto capture is unsupported, when capturing has
      // stopped, or 8 s after currentStateTime.
      val mode = if (renderState.manualCaptureEnabled) {
        Screen.CameraScreen.Mode.ManualCapture(
          direction.overlay(),
          forceCapture = false,
          onCapture = SelfieWorkflowRenderCaptureModeClosure(direction, context, this, renderState, renderProps),
          onCaptureFailed = context.getCameraErrorHandler(),
        )
      } else {
        Screen.CameraScreen.Mode.AutoCapture(direction.overlay())
      }
      cameraScreen(renderProps, context, message(renderState.selfieError, direction), mode, SelfieWorkflowRenderCaptureClosure2(context, this))
    }
    is SelfieState.ShowPoseHint -> cameraScreen(
      renderProps, context, message(null, renderState.sidesNeeded.first()),
      Screen.CameraScreen.Mode.PlayPoseHint(
        when (renderState.sidesNeeded.first()) {
          // A LEFT pose shows the look-left hint.
          Selfie.Direction.LEFT -> Screen.CameraScreen.Overlay.LOOK_LEFT_HINT
          Selfie.Direction.RIGHT -> Screen.CameraScreen.Overlay.LOOK_RIGHT_HINT
          // A CENTER pose shows no hint overlay.
          Selfie.Direction.CENTER -> Screen.CameraScreen.Overlay.CLEAR
        },
        SelfieWorkflowRenderShowPoseHintClosure(context, this, renderState),
      ),
      SelfieWorkflowRenderShowPoseHintClosure2(context, this),
    )
    is SelfieState.CaptureTransition -> cameraScreen(
      renderProps, context, null,
      Screen.CameraScreen.Mode.Transition(
        overlay = if (renderState.nextState is SelfieState.ShowPoseHint) {
          // The next state is a pose hint, so a pose-specific completion plays, for example
          // CENTER_COMPLETE before the left pose.
          when (renderState.captured) {
            Selfie.Direction.CENTER -> Screen.CameraScreen.Overlay.CENTER_COMPLETE
            Selfie.Direction.LEFT -> Screen.CameraScreen.Overlay.LOOK_LEFT_COMPLETE
            Selfie.Direction.RIGHT -> Screen.CameraScreen.Overlay.LOOK_RIGHT_COMPLETE
          }
        } else {
          // The last pose was taken, so the overall completion plays before the video finalize or
          // the submission.
          Screen.CameraScreen.Overlay.COMPLETE_WITH_CAPTURE
        },
        imageCaptured = true,
        onComplete = SelfieWorkflowRenderCaptureTransitionClosure(context, this),
      ),
      SelfieWorkflowRenderCaptureTransitionClosure2(context, this),
    )
    is SelfieState.FinalizeVideoCapture -> videoCaptureRenderer.renderFinalizeVideoCapture(renderProps, renderState, context)
    is SelfieState.Submit -> {
      // The worker is created anew on each render, but doesSameWorkAs matches it on fromStep and
      // selfies. So re-renders in Submit keep the running submission rather than restarting it.
      context.runningWorker(
        submitVerificationWorkerFactory.create(renderProps.sessionToken, renderProps.inquiryId, renderProps.fromStep, renderState.selfies),
      ) { response ->
        when (response) {
          // Success has no payload, so one shared action covers it.
          SubmitVerificationWorker.Response.Success -> action("submitted", SelfieWorkflowRenderSubmitClosure1x1)
          is SubmitVerificationWorker.Response.Error -> action("submitError", SelfieWorkflowRenderSubmitClosure1x2(response))
        }
      }
      // Only cancel is offered while the upload runs.
      Screen.SubmittingScreen(renderProps.styles, SelfieWorkflowRenderSubmitClosure2(context, this))
    }
  }

  // The camera, then, for video, the microphone are asked for; with both, the camera screen waits
  // for its first frames.
  private fun renderWaitForCameraFeed(renderProps: Input, renderState: SelfieState.WaitForCameraFeed, context: RenderContext): Any {
    // The camera is requested first; nothing else renders until other1Granted is true.
    if (!renderState.other1Granted) {
      return renderPermissionRequest(
        context, Permission.Camera, R.string.pi2_selfie_camera_permission_rationale, R.string.pi2_selfie_camera_permission_denied_rationale,
      ) { output -> action("cameraPermission", SelfieWorkflowRenderWaitForCameraFeedClosure1x1(output, renderState, renderProps)) }
    }
    // The microphone is requested only when video capture is on and other2Granted is still false.
    if (renderProps.videoCaptureConfig.useVideoCapture && !renderState.other2Granted) {
      return renderPermissionRequest(
        context, Permission.RecordAudio, R.string.pi2_selfie_mic_permission_rationale, R.string.pi2_selfie_mic_permission_denied_rationale,
      ) { output -> action("audioPermission", SelfieWorkflowRenderWaitForCameraFeedClosure2x1(output, renderState, renderProps)) }
    }
    // With both granted, the camera shows with a clear overlay until its preview reports frames.
    return cameraScreen(
      renderProps, context, null,
      Screen.CameraScreen.Mode.PreviewUnavailable(
        Screen.CameraScreen.Overlay.CLEAR,
        SelfieWorkflowRenderWaitForCameraFeedCameraScreenClosure(context, this, renderProps),
      ),
      SelfieWorkflowRenderWaitForCameraFeedCameraScreenClosure2(context, this),
    )
  }

  /**
   * Renders the permission child. permission.name keys it, so the camera and microphone requests
   * are separate children. Both rationale texts are resolved from string resources with the
   * application context.
   */
  private fun renderPermissionRequest(
    context: RenderContext,
    permission: Permission,
    rationale: Int,
    rationaleWhenPermanentlyDenied: Int,
    handler: (PermissionRequestWorkflow.Output) -> WorkflowAction<Input, SelfieState, Output>,
  ): Any = context.renderChild(
    permissionRequestWorkflow,
    PermissionRequestWorkflow.Props(
      permission,
      title = null,
      rationale = applicationContext.getString(rationale),
      rationaleWhenPermanentlyDenied = applicationContext.getString(rationaleWhenPermanentlyDenied),
    ),
    permission.name,
    handler,
  )

  /**
   * Every camera state shares the styles, the camera error handler, the permission-change handling
   * and the video flag from here; only the message, mode and back action differ.
   */
  private fun cameraScreen(
    renderProps: Input,
    context: RenderContext,
    message: String?,
    mode: Screen.CameraScreen.Mode,
    onBack: () -> Unit,
  ) = Screen.CameraScreen(
    message = message,
    mode = mode,
    styles = renderProps.styles,
    onBack = onBack,
    onError = context.getCameraErrorHandler(),
    onPermissionChange = { handlePermissionChanged(applicationContext, context, renderProps) },
    videoCaptureEnabled = renderProps.videoCaptureConfig.useVideoCapture,
  )

  /**
   * All countdowns use the CENTER overlay. Recording and its length limit come from
   * videoCaptureConfig.
   */
  private fun countDownMode(renderProps: Input, countDown: Int, context: RenderContext) =
    Screen.CameraScreen.Mode.CountDownAndStartVideoIfNeeded(
      Screen.CameraScreen.Overlay.CENTER,
      countDown,
      recordVideo = renderProps.videoCaptureConfig.useVideoCapture,
      maxRecordingLengthMs = renderProps.videoCaptureConfig.maxRecordingLengthMs,
      onError = context.getCameraErrorHandler(),
    )

  // Until manual capture is enabled, the state is looked at again each second so it shows when it is.
  private fun runManualCaptureEnabledChecker(renderState: CaptureState, context: RenderContext) {
    // Once manual capture is enabled, no checker is requested, so any running checker is cancelled
    // on that render.
    if (renderState.manualCaptureEnabled) return
    val checker = SelfieWorkflowRunManualCaptureEnabledCheckerClosure(AtomicReference(true), context, this)
    // The key holds the count of poses left; with [CENTER, LEFT, RIGHT] the key ends in 3, and
    // after CENTER in 2, so each pose gets its own checker.
    context.runningSideEffect("manual_capture_checker_${renderState.sidesNeeded.size}") { checker(this) }
  }

  /**
   * An error takes priority over the direction. (FaceNotFound, LEFT) gives the face-not-found
   * text, while (null, LEFT) or (FaceDetectionUnsupported, LEFT) gives "look left".
   */
  private fun message(error: SelfieError?, direction: Selfie.Direction): String = applicationContext.getString(
    when (error) {
      SelfieError.FaceNotFound -> InquiryR.string.pi2_selfie_face_not_found
      SelfieError.ImageNotSaved -> InquiryR.string.pi2_selfie_image_not_saved
      SelfieError.FaceDetectionUnsupported, null -> when (direction) {
        Selfie.Direction.CENTER -> InquiryR.string.pi2_selfie_look_center
        Selfie.Direction.LEFT -> InquiryR.string.pi2_selfie_look_left
        Selfie.Direction.RIGHT -> InquiryR.string.pi2_selfie_look_right
      }
    },
  )

  /**
   * Maps a direction to its pose overlay during capture.
   */
  private fun Selfie.Direction.overlay(): Screen.CameraScreen.Overlay = when (this) {
    Selfie.Direction.CENTER -> Screen.CameraScreen.Overlay.CENTER
    Selfie.Direction.LEFT -> Screen.CameraScreen.Overlay.LOOK_LEFT
    Selfie.Direction.RIGHT -> Screen.CameraScreen.Overlay.LOOK_RIGHT
  }

  // After a pose is captured: the next pose's hint, or, with every pose taken, the video's end or
  // the submission; first the captured pose's overlay plays.
  fun nextState(renderState: CaptureState, renderProps: Input, selfie: Selfie): SelfieState {
    // The new selfie goes after the earlier ones, so the list keeps capture order.
    val selfies = renderState.selfies + selfie
    // sidesNeeded must not be empty: first() below throws otherwise. For example, [CENTER, LEFT,
    // RIGHT] becomes [LEFT, RIGHT].
    val sidesNeeded = renderState.sidesNeeded.drop(1)
    // With [LEFT, RIGHT] left, a hint for LEFT follows. With nothing left, FinalizeVideoCapture
    // follows when video is on, and Submit follows otherwise.
    val next = when {
      sidesNeeded.isNotEmpty() -> SelfieState.ShowPoseHint(sidesNeeded, selfies, renderState.autoCaptureSupported)
      renderProps.videoCaptureConfig.useVideoCapture -> SelfieState.FinalizeVideoCapture(selfies)
      else -> SelfieState.Submit(selfies)
    }
    // captured is the pose just taken; render uses it and the type of next to choose the
    // completion overlay.
    return SelfieState.CaptureTransition(selfies, renderState.sidesNeeded.first(), next)
  }

  /**
   * No snapshot is written, so initialState never gets one of this workflow's states to restore.
   */
  override fun snapshotState(state: SelfieState): Snapshot? = null

  private companion object {
    /**
     * How long a detected face is held before the hold's action is sent.
     */
    const val FACE_DETECTED_HOLD_MS = 500L
  }
}

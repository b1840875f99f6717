package com.jalrador.sdk2.inquiry.selfie

import java.io.File

// Where the selfie step is: its instructions, waiting for the camera, finding the face, counting
// down, capturing each pose in turn, finishing a video, submitting. Each state keeps the selfies taken.
internal sealed class SelfieState {
  abstract val selfies: List<Selfie>

  // When the capture starts over, the files taken so far go.
  fun deleteAllSelfies() {
    selfies.forEach { File(it.absoluteFilePath).delete() }
  }

  data class ShowInstructions(override val selfies: List<Selfie> = emptyList()) : SelfieState()

  // The camera (other1) and, for video, the microphone (other2) are asked for first.
  data class WaitForCameraFeed(
    val other1Granted: Boolean = false,
    val other2Granted: Boolean = false,
    override val selfies: List<Selfie> = emptyList(),
  ) : SelfieState()

  data class StartCapture(
    override val sidesNeeded: List<Selfie.Direction>,
    override val startCaptureTimestamp: Long,
    override val selfies: List<Selfie> = emptyList(),
    val faceDetected: Boolean = false,
    override val autoCaptureSupported: Boolean = true,
    val error: SelfieError? = null,
  ) : SelfieState(), CaptureState {
    override val manualCaptureEnabled: Boolean
      get() = !autoCaptureSupported || System.currentTimeMillis() - startCaptureTimestamp >= MANUAL_CAPTURE_DELAY_MS
  }

  data class StartCaptureFaceDetected(
    val sidesNeeded: List<Selfie.Direction>,
    val startCaptureTimestamp: Long,
    override val selfies: List<Selfie> = emptyList(),
  ) : SelfieState()

  data class CountdownToCapture(
    val countDown: Int,
    val sidesNeeded: List<Selfie.Direction>,
    val startCaptureTimestamp: Long,
    val selfieError: SelfieError? = null,
    override val selfies: List<Selfie> = emptyList(),
  ) : SelfieState()

  data class CountdownToManualCapture(
    val countDown: Int,
    override val sidesNeeded: List<Selfie.Direction>,
    override val startCaptureTimestamp: Long,
    override val autoCaptureSupported: Boolean,
    override val selfies: List<Selfie> = emptyList(),
  ) : SelfieState(), CaptureState {
    override val manualCaptureEnabled: Boolean get() = true
  }

  // Capturing the first of sidesNeeded: automatically from the feed, or by hand once that is enabled.
  data class Capture(
    override val sidesNeeded: List<Selfie.Direction>,
    override val selfies: List<Selfie> = emptyList(),
    val selfieError: SelfieError? = null,
    override val startCaptureTimestamp: Long = System.currentTimeMillis(),
    val currentStateTime: Long = System.currentTimeMillis(),
    override val autoCaptureSupported: Boolean = true,
    val isCapturing: Boolean = true,
  ) : SelfieState(), CaptureState {
    override val manualCaptureEnabled: Boolean
      get() = !autoCaptureSupported || !isCapturing || System.currentTimeMillis() - currentStateTime >= MANUAL_CAPTURE_DELAY_MS
  }

  // Before the next pose, a hint shows which way to turn.
  data class ShowPoseHint(
    val sidesNeeded: List<Selfie.Direction>,
    override val selfies: List<Selfie>,
    val autoCaptureSupported: Boolean,
  ) : SelfieState()

  // A pose was captured; its overlay plays, then nextState follows.
  data class CaptureTransition(
    override val selfies: List<Selfie>,
    val captured: Selfie.Direction,
    val nextState: SelfieState,
  ) : SelfieState()

  data class FinalizeVideoCapture(
    override val selfies: List<Selfie>,
    val minDurationMs: Long = FINALIZE_MIN_DURATION_MS,
    val isDelayComplete: Boolean = false,
    val isFinalizeComplete: Boolean = false,
  ) : SelfieState()

  data class Submit(override val selfies: List<Selfie>) : SelfieState()

  companion object {
    // Manual capture is offered when automatic capture has not succeeded by then.
    const val MANUAL_CAPTURE_DELAY_MS = 8_000L
    const val FINALIZE_MIN_DURATION_MS = 1_000L
  }
}

// A state in which a pose is being captured.
internal interface CaptureState {
  val sidesNeeded: List<Selfie.Direction>
  val selfies: List<Selfie>
  val startCaptureTimestamp: Long
  val autoCaptureSupported: Boolean
  val manualCaptureEnabled: Boolean
}

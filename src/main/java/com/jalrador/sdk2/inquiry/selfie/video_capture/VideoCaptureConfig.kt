/*
 * Configures selfie video capture: an on/off switch and a maximum recording length.
 */
package com.jalrador.sdk2.inquiry.selfie.video_capture

data class VideoCaptureConfig(
  val useVideoCapture: Boolean,
  val maxRecordingLengthMs: Long = 60_000L,
)

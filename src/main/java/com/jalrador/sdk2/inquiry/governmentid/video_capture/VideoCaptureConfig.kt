package com.jalrador.sdk2.inquiry.governmentid.video_capture

/**
 * Configuration for the video capture feature.
 */
data class VideoCaptureConfig(
    val useVideoCapture: Boolean,
    val maxRecordingLengthMs: Long = 120_000,
)

package com.jalrador.sdk2.inquiry.governmentid.video_capture

import android.content.Context
import android.content.pm.PackageManager
import javax.inject.Inject

// Decides whether the government-ID camera records a video of the capture beside the pictures: when the
// step asks for one and the device has a camera and a microphone to record it with.
class VideoCaptureRenderer @Inject constructor(private val applicationContext: Context) {
  fun recordsVideo(config: VideoCaptureConfig): Boolean =
    config.useVideoCapture &&
      applicationContext.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY) &&
      applicationContext.packageManager.hasSystemFeature(PackageManager.FEATURE_MICROPHONE)
}

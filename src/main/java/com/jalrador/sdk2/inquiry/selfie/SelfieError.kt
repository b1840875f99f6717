package com.jalrador.sdk2.inquiry.selfie

// Why an automatic capture could not go on; shown to the user as a hint.
enum class SelfieError {
  // No face in the frame.
  FaceNotFound,

  // The device cannot look for faces, so the capture is manual.
  FaceDetectionUnsupported,

  // The captured frame could not be written to a file.
  ImageNotSaved,
}

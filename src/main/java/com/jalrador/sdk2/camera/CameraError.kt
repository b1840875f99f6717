package com.jalrador.sdk2.camera

// The ways the camera fails, as the capture steps tell them apart.
sealed class CameraError(message: String, cause: Throwable? = null) : Exception(message, cause)

// Stopping a video when none is being recorded.
class NoActiveRecordingError : CameraError("No video is being recorded.")

// The device has no camera facing the asked way, or none could be opened.
class NoSuitableCameraError(cause: Throwable? = null) : CameraError("No suitable camera.", cause)

// The recording ran past its longest allowed length.
class RecordingTooLongError : CameraError("The recording is too long.")

// The recorded video could not be saved.
class FinalizeRecordingError(cause: Throwable? = null) : CameraError("The recording could not be saved.", cause)

// The camera cannot run the asked use cases together on this device.
class UnsupportedDevice(cause: Throwable? = null) : CameraError("Unsupported device.", cause)

// The recording stopped before it was asked to (the camera or microphone was taken away).
class RecordingInterrupted(cause: Throwable? = null) : CameraError("The recording was interrupted.", cause)

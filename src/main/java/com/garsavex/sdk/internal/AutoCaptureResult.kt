package com.garsavex.sdk.internal

internal sealed class AutoCaptureResult {

    object CaptureStartedResult : AutoCaptureResult()

    // No face was found within the auto capture timeout
    object NoCaptureResult : AutoCaptureResult()

    // Auto capture gave up: waiting for the picture taken by hand
    object CaptureWaitingResult : AutoCaptureResult()

    object FaceCroppedResult : AutoCaptureResult()

    // Asks the camera to write the image for the request under the file name
    data class CaptureFileResult(val request: CaptureRequest, val filename: String) : AutoCaptureResult()

    object UploadAbortedResult : AutoCaptureResult()

    object CaptureEndedResult : AutoCaptureResult()
}

package com.garsavex.sdk.internal

import android.graphics.Rect
import android.location.Location
import java.io.File

internal sealed class CaptureEvent {

    // The face detector found a face in the preview frame
    data class CropEvent(val faceRect: Rect, val frameRect: Rect) : CaptureEvent()

    // The camera could not tell what it saw
    object UnknownEvent : CaptureEvent()

    // A partial (preview quality) image was taken
    object PartialEvent : CaptureEvent()

    // The images asked for with a capture file result are written
    data class FilesEvent(val files: List<CaptureFile>, val captureContext: CaptureContext) : CaptureEvent()

    // A picture taken by hand, with the face found in it
    data class ResultEvent(val faceRect: Rect, val frameRect: Rect) : CaptureEvent()
}

internal class CaptureContext(val subtype: String, val geolocation: Location?)

internal class CaptureFile(val file: File, val isPartial: Boolean) {

    class EmptyFilesError(message: String) : Throwable(message)

    class PartialImageError(message: String) : Throwable(message)
}

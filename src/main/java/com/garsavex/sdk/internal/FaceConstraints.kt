package com.garsavex.sdk.internal

internal class FaceConstraints(
    private val minFaceRatio: Float = 0.25f,
    private val maxFaceRatio: Float = 0.8f
) {

    // A face is good for the selfie when it lies wholly in the frame and fills a fair part of its width
    fun matches(event: CaptureEvent.CropEvent): Boolean {
        val face = event.faceRect
        val frame = event.frameRect
        if (face.isEmpty || frame.isEmpty || !frame.contains(face)) {
            return false
        }
        val ratio = face.width().toFloat() / frame.width()
        return ratio in minFaceRatio..maxFaceRatio
    }
}

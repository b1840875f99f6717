package com.jalrador.sdk2.camera

import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.FaceDetector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.jalrador.sdk2.inquiry.selfie.Selfie
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

// The selfie camera's frames, each with the way the face in it is turned (the analyzer of the selfie
// camera). Faces are found with the platform's face detector; a frame with no face has no direction.
class SelfieDirectionFeed @Inject constructor() : ImageAnalysis.Analyzer {
  sealed class Frame {
    class Analyzed(val bitmap: Bitmap, val direction: Selfie.Direction?) : Frame()

    // The device could not look for faces in the frame.
    class DetectionFailed(val cause: Throwable) : Frame()
  }

  private val frames = MutableSharedFlow<Frame>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
  val feed: SharedFlow<Frame> = frames

  override fun analyze(image: ImageProxy) {
    image.use {
      val matrix = Matrix().apply { postRotate(it.imageInfo.rotationDegrees.toFloat()) }
      val frame = it.toBitmap()
      val upright = Bitmap.createBitmap(frame, 0, 0, frame.width, frame.height, matrix, true)
      frames.tryEmit(
        try {
          Frame.Analyzed(upright, direction(upright))
        } catch (e: Throwable) {
          Frame.DetectionFailed(e)
        },
      )
    }
  }

  // The detector wants an even width in RGB 565; the head's turn (yaw) tells left, right or center.
  private fun direction(bitmap: Bitmap): Selfie.Direction? {
    val width = bitmap.width - bitmap.width % 2
    val rgb565 = Bitmap.createBitmap(bitmap, 0, 0, width, bitmap.height).copy(Bitmap.Config.RGB_565, false)
    val faces = arrayOfNulls<FaceDetector.Face>(1)
    if (FaceDetector(width, bitmap.height, 1).findFaces(rgb565, faces) == 0) return null
    val yaw = faces[0]!!.pose(FaceDetector.Face.EULER_Y)
    return when {
      yaw > TURN_DEGREES -> Selfie.Direction.LEFT
      yaw < -TURN_DEGREES -> Selfie.Direction.RIGHT
      else -> Selfie.Direction.CENTER
    }
  }

  private companion object {
    const val TURN_DEGREES = 15f
  }
}

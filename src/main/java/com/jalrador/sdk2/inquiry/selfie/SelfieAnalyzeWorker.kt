/*
 * Emits one Output per run. That is Captured with the saved file, Aborted when no matching frame
 * arrives within the timeout, or Error when face detection failed or the JPEG could not be
 * written. Frames facing other ways are passed over. The timeout covers only the wait, not the
 * saving.
 */
package com.jalrador.sdk2.inquiry.selfie

import android.content.Context
import android.graphics.Bitmap
import com.jalrador.sdk2.camera.SelfieDirectionFeed
import com.squareup.workflow1.Worker
import java.io.File
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeoutOrNull

// Captures one pose automatically: the first frame whose face looks the asked way is saved as a JPEG.
// Gives up (Aborted) when no such frame comes in time, so the capture can go on by hand.
internal class SelfieAnalyzeWorker(
  private val context: Context,
  private val selfieDirectionFeed: SelfieDirectionFeed,
  private val direction: Selfie.Direction,
) : Worker<SelfieAnalyzeWorker.Output> {
  sealed class Output {
    data class Captured(val selfie: Selfie) : Output()

    object Aborted : Output()

    data class Error(val error: SelfieError) : Output()
  }

  interface Factory {
    fun create(direction: Selfie.Direction): SelfieAnalyzeWorker
  }

  override fun run(): Flow<Output> = flow {
    val frame = withTimeoutOrNull(CAPTURE_TIMEOUT_MS) {
      // A DetectionFailed frame ends the wait at once, whatever direction was asked.
      selfieDirectionFeed.feed.first {
        it is SelfieDirectionFeed.Frame.DetectionFailed ||
          (it is SelfieDirectionFeed.Frame.Analyzed && it.direction == direction)
      }
    }
    when (frame) {
      null -> emit(Output.Aborted)
      is SelfieDirectionFeed.Frame.DetectionFailed -> emit(Output.Error(SelfieError.FaceDetectionUnsupported))
      is SelfieDirectionFeed.Frame.Analyzed -> {
        // Names look like selfie_<direction>_<millis>.jpg with the direction lowercased; the
        // millisecond stamp keeps later captures of one pose from reusing a name.
        val file = File(context.cacheDir, "selfie_${direction.name.lowercase()}_${System.currentTimeMillis()}.jpg")
        try {
          file.outputStream().use { frame.bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
          emit(Output.Captured(Selfie.SelfieImage(file.absolutePath, Selfie.CaptureMethod.AUTO, direction)))
        } catch (e: IOException) {
          emit(Output.Error(SelfieError.ImageNotSaved))
        }
      }
    }
  }

  /**
   * The same direction keeps the running wait across re-renders rather than restarting its
   * timeout.
   */
  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
    otherWorker is SelfieAnalyzeWorker && otherWorker.direction == direction

  private companion object {
    const val CAPTURE_TIMEOUT_MS = 10_000L
    /**
     * Quality on Bitmap.compress's 0 to 100 scale.
     */
    const val JPEG_QUALITY = 90
  }
}

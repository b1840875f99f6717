/*
 * Maps each frame of the shared direction feed to one Output and drops repeats. The selfie
 * workflow runs it while it waits for a face before capture starts.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.jalrador.sdk2.camera.SelfieDirectionFeed
import com.squareup.workflow1.Worker
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

// Tells, frame by frame, whether a face is in the selfie camera's view.
internal class SelfieDetectWorker @Inject constructor(
  private val selfieDirectionFeed: SelfieDirectionFeed,
) : Worker<SelfieDetectWorker.Output> {
  /**
   * Found is an object and Error is a data class, so two outputs are equal exactly when they are
   * both Found or carry equal errors.
   */
  sealed class Output {
    object Found : Output()

    data class Error(val error: SelfieError) : Output()
  }

  /**
   * The sequence Analyzed(null), Analyzed(null), Analyzed(CENTER) emits Error(FaceNotFound) once
   * and then Found. A frame where detection failed gives FaceDetectionUnsupported instead.
   */
  override fun run(): Flow<Output> = selfieDirectionFeed.feed
    .map { frame ->
      when (frame) {
        is SelfieDirectionFeed.Frame.DetectionFailed -> Output.Error(SelfieError.FaceDetectionUnsupported)
        is SelfieDirectionFeed.Frame.Analyzed ->
          if (frame.direction == null) Output.Error(SelfieError.FaceNotFound) else Output.Found
      }
    }
    .distinctUntilChanged()
}

package com.jalrador.sdk2.inquiry.governmentid

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// A captured or chosen side of an ID: the ID class it belongs to, which side, and its image files.
sealed class GovernmentId : Parcelable {
  abstract val idClassKey: String
  abstract val side: IdConfig.Side
  abstract val frames: List<Frame>

  abstract fun updateFrames(frames: List<Frame>): GovernmentId

  enum class CaptureMethod { AUTO, MANUAL, UPLOAD }

  @Parcelize
  data class GovernmentIdImage(
    override val idClassKey: String,
    override val side: IdConfig.Side,
    override val frames: List<Frame>,
    val captureMethod: CaptureMethod,
  ) : GovernmentId() {
    override fun updateFrames(frames: List<Frame>): GovernmentId = copy(frames = frames)
  }
}

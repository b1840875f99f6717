package com.jalrador.sdk2.camera

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.takeWhile

// What the camera behind a preview is doing, as the screens showing the preview follow it.
sealed class CameraState {
  // Bound or binding, but no frame has reached the preview yet.
  object PreviewUnavailable : CameraState()

  object PreviewAvailable : CameraState()

  data class CameraError(val cause: Throwable) : CameraState()

  // The screen holding the camera is gone.
  object Closed : CameraState()
}

// The camera's states until it is closed, then the flow ends.
fun Flow<CameraState>.completeWhenClosed(): Flow<CameraState> = takeWhile { it !is CameraState.Closed }

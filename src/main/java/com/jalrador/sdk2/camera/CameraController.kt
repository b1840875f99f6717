package com.jalrador.sdk2.camera

import android.view.View
import java.io.File
import kotlinx.coroutines.flow.StateFlow

// The camera a capture screen shows: its preview, its state, still pictures and video.
interface CameraController {
  val previewView: View

  val cameraState: StateFlow<CameraState>

  // Binds the camera to the screen if it is not bound yet.
  fun prepare()

  suspend fun takePicture(): Result<File>

  // Starts a recording; false when none could be started.
  suspend fun startVideo(): Boolean

  // Stops the recording and gives its file.
  suspend fun stopVideo(): Result<File>
}

/*
 * Builds CameraX controllers. prepare binds once: it follows the preview stream and the activity's
 * lifecycle, then asynchronously binds preview, still capture and optional analysis and video to
 * that activity, mapping failures to an error state. Pictures and videos are temp files in the
 * cache directory.
 */
package com.jalrador.sdk2.camera

import android.annotation.SuppressLint
import android.content.Context
import android.util.Size
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.io.File
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.suspendCancellableCoroutine

// Makes the camera controllers the capture screens show their preview through.
class CameraPreview @Inject constructor() {
  fun createCameraController(
    context: Context,
    previewView: PreviewView,
    analyzer: ImageAnalysis.Analyzer?,
    isBack: Boolean,
    videoCaptureEnabled: Boolean,
  ): CameraController = CameraXController(context, previewView, analyzer, isBack, videoCaptureEnabled)
}

// A CameraX camera bound to the activity of its preview: preview, frame analysis, pictures and,
// when asked, video with sound.
internal class CameraXController(
  private val context: Context,
  override val previewView: PreviewView,
  private val analyzer: ImageAnalysis.Analyzer?,
  private val isBack: Boolean,
  private val videoCaptureEnabled: Boolean,
) : CameraController, CameraXBinder {
  /**
   * Written on the main thread by the preview observer, the binding listener, activity destroy and
   * a recording's finalize callback.
   */
  private val state = MutableStateFlow<CameraState>(CameraState.PreviewUnavailable)
  override val cameraState: StateFlow<CameraState> = state

  private val imageCapture = ImageCapture.Builder().build()
  private val videoCapture = VideoCapture.withOutput(Recorder.Builder().build())
  private val analysisExecutor = Executors.newSingleThreadExecutor()
  /**
   * Set before binding starts, so prepare never binds twice, even after a failed bind.
   */
  private var bound = false
  private var recording: Recording? = null
  private var recordingFile: File? = null
  /**
   * Completed by the recording's finalize event; stopVideo awaits it, and the start callback
   * compares it with its own to tell whose recording ended.
   */
  private var finalized: CompletableDeferred<VideoRecordEvent.Finalize>? = null

  override fun prepare() {
    if (!bound) bind()
  }

  override fun bind() {
    bound = true
    val owner = context.requireActivity()
    // Once a CameraError is set, stream changes no longer overwrite it.
    previewView.previewStreamState.observe(owner) { streamState ->
      if (state.value !is CameraState.CameraError) {
        state.value = if (streamState == PreviewView.StreamState.STREAMING) CameraState.PreviewAvailable else CameraState.PreviewUnavailable
      }
    }
    // Destroy stops the analysis thread and sets Closed, which ends flows read through
    // completeWhenClosed.
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
      override fun onDestroy(owner: LifecycleOwner) {
        analysisExecutor.shutdown()
        state.value = CameraState.Closed
      }
    })
    val providerFuture = ProcessCameraProvider.getInstance(context)
    providerFuture.addListener({
      // Success keeps whatever the stream observer already set; a caught CameraError goes in as
      // is, IllegalArgumentException is wrapped as UnsupportedDevice and any other exception as
      // NoSuitableCameraError.
      state.value = try {
        bindUseCases(owner, providerFuture.get())
        state.value
      } catch (e: CameraError) {
        CameraState.CameraError(e)
      } catch (e: IllegalArgumentException) {
        CameraState.CameraError(UnsupportedDevice(e))
      } catch (e: Exception) {
        CameraState.CameraError(NoSuitableCameraError(e))
      }
    }, ContextCompat.getMainExecutor(context))
  }

  private fun bindUseCases(owner: LifecycleOwner, provider: ProcessCameraProvider) {
    val selector = if (isBack) CameraSelector.DEFAULT_BACK_CAMERA else CameraSelector.DEFAULT_FRONT_CAMERA
    if (!provider.hasCamera(selector)) throw NoSuitableCameraError()
    val preview = Preview.Builder().build()
    preview.setSurfaceProvider(previewView.surfaceProvider)
    val useCases = mutableListOf<UseCase>(preview, imageCapture)
    if (analyzer != null) {
      // Keep-only-latest drops frames that arrive while the analyzer is busy, so it gets the
      // newest one rather than a backlog; the resolution is a target the camera may adjust.
      useCases += ImageAnalysis.Builder()
        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
        .setTargetResolution(Size(1280, 720))
        .build()
        .also { it.setAnalyzer(analysisExecutor, analyzer) }
    }
    if (videoCaptureEnabled) useCases += videoCapture
    provider.unbindAll()
    provider.bindToLifecycle(owner, selector, *useCases.toTypedArray())
  }

  /**
   * Suspends until the image is saved or fails; on failure the temp file is deleted, on success
   * the caller gets the cache file.
   */
  override suspend fun takePicture(): Result<File> = suspendCancellableCoroutine { continuation ->
    val file = File.createTempFile("picture_", ".jpg", context.cacheDir)
    imageCapture.takePicture(
      ImageCapture.OutputFileOptions.Builder(file).build(),
      ContextCompat.getMainExecutor(context),
      object : ImageCapture.OnImageSavedCallback {
        override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
          continuation.resume(Result.success(file))
        }

        override fun onError(exception: ImageCaptureException) {
          file.delete()
          continuation.resume(Result.failure(exception))
        }
      },
    )
  }

  @SuppressLint("MissingPermission")
  override suspend fun startVideo(): Boolean {
    // One recording at a time: a second start returns false and leaves the first running.
    if (recording != null) return false
    val file = File.createTempFile("video_", ".mp4", context.cacheDir)
    val done = CompletableDeferred<VideoRecordEvent.Finalize>()
    return try {
      // Without the record-audio permission this throws, and the catch below deletes the file and
      // returns false.
      recording = videoCapture.output
        .prepareRecording(context, FileOutputOptions.Builder(file).build())
        .withAudioEnabled()
        .start(ContextCompat.getMainExecutor(context)) { event ->
          if (event is VideoRecordEvent.Finalize) {
            // Finalized without being stopped: the camera or microphone was taken away.
            if (recording != null && finalized == done) state.value = CameraState.CameraError(RecordingInterrupted(event.cause))
            // After an interruption the fields stay set, so startVideo returns false until
            // stopVideo clears them; that stopVideo then gets the completed event at once.
            done.complete(event)
          }
        }
      recordingFile = file
      finalized = done
      true
    } catch (e: Exception) {
      file.delete()
      false
    }
  }

  override suspend fun stopVideo(): Result<File> {
    val active = recording ?: return Result.failure(NoActiveRecordingError())
    val done = finalized!!
    val file = recordingFile!!
    // Cleared before stop, so the finalize callback sees null and does not report this ending as
    // an interruption.
    recording = null
    active.stop()
    val event = done.await()
    // Reaching the duration limit still leaves a usable file, so it counts as success; any other
    // finalize error fails with its cause.
    return if (event.hasError() && event.error != VideoRecordEvent.Finalize.ERROR_DURATION_LIMIT_REACHED) {
      Result.failure(FinalizeRecordingError(event.cause))
    } else {
      Result.success(file)
    }
  }
}

/*
 * Turns a CameraScreen rendering into a view: it inflates the camera layout, builds a camera
 * controller for that layout's preview, and hands both to a CameraScreenRunner. Workflow then
 * sends each later CameraScreen rendering to that runner through the view's stored show-rendering
 * function.
 */
package com.jalrador.sdk2.inquiry.selfie

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalrador.sdk2.camera.CameraPreview
import com.jalrador.sdk2.camera.SelfieDirectionFeed
import com.jalrador.sdk2.inquiry.selfie.SelfieWorkflow.Screen.CameraScreen
import com.jalrador.sdk2.inquiry.selfie.databinding.Pi2SelfieCameraBinding
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewFactory
import com.squareup.workflow1.ui.bindShowRendering
import javax.inject.Inject

// Builds the selfie camera screen: the front camera, its frames analysed by the direction feed,
// shown through CameraScreenRunner.
internal class SelfieCameraScreenViewFactory @Inject constructor(
  private val cameraPreview: CameraPreview,
  private val selfieDirectionFeed: SelfieDirectionFeed,
) : ViewFactory<CameraScreen> {
  /**
   * The view registry matches renderings to this factory by this class.
   */
  override val type = CameraScreen::class

  override fun buildView(
    initialRendering: CameraScreen,
    initialViewEnvironment: ViewEnvironment,
    contextForNewView: Context,
    container: ViewGroup?,
  ): View {
    // Passing false for attaching keeps the root out of the container; the container only supplies
    // layout parameters, and the caller adds the returned view.
    val binding = Pi2SelfieCameraBinding.inflate(LayoutInflater.from(contextForNewView), container, false)
    // The controller is built once for each view. So videoCaptureEnabled is read from the initial
    // rendering only, and later renderings do not reach this call.
    val cameraController = cameraPreview.createCameraController(
      contextForNewView,
      binding.previewviewSelfieCamera,
      selfieDirectionFeed,
      isBack = false,
      videoCaptureEnabled = initialRendering.videoCaptureEnabled,
    )
    // The runner owns the controller. Each Mode's takePhotoAction and awaitMaxRecordingLimit reach
    // the camera through runner.cameraController.
    val runner = CameraScreenRunner(binding, cameraController)
    // bindShowRendering stores the rendering on the root and calls runner.showRendering at once.
    // The view's show-rendering function passes each later CameraScreen on to the same runner.
    return binding.root.apply { bindShowRendering(initialRendering, initialViewEnvironment, runner::showRendering) }
  }
}

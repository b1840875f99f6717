/*
 * Renders a live camera preview with frame analysis as a workflow view. Each time the inflated
 * root view is attached to a window, the code waits for the activity to be resumed and for the
 * process camera provider. It then binds a preview and an image-analysis use case, on the front or
 * back camera, to the activity lifecycle. Detaching unbinds every use case again. Each
 * showRendering replaces the attach listener, so a later attach uses the latest rendering's
 * analyzer and camera choice.
 */
package com.jalrador.sdk2.camera

import android.content.Context
import android.util.Size
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.squareup.workflow1.ui.AndroidViewRendering
import com.squareup.workflow1.ui.LayoutRunner
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewFactory
import com.jalrador.sdk2.camera.databinding.Pi2CameraPreviewBinding
import java.util.concurrent.Executors
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch

/**
 * Rendering value: analyzer receives the analysis frames, isBack selects the camera, and onError
 * is invoked when binding the use cases throws.
 */
data class CameraView(
    val onError: () -> Unit,
    val analyzer: ImageAnalysis.Analyzer,
    val isBack: Boolean
) : AndroidViewRendering<CameraView> {
    /**
     * The runner is created once per inflated binding, so the listener field below is per view
     * instance and survives across rendering updates.
     */
    override val viewFactory: ViewFactory<CameraView> =
        LayoutRunner.bind(Pi2CameraPreviewBinding::inflate) { binding ->
            object : LayoutRunner<CameraView> {
                // Holds the listener added by the most recent showRendering so that it can be
                // removed before a new one is added.
                private var attachListener: View.OnAttachStateChangeListener? = null

                override fun showRendering(
                    rendering: CameraView,
                    viewEnvironment: ViewEnvironment
                ) {
                    // Without this removal, every rendering update would stack another listener,
                    // and one attach would then bind the camera several times.
                    attachListener?.let { binding.root.removeOnAttachStateChangeListener(it) }
                    // The listener captures this call's rendering, so its analyzer and isBack
                    // values are the ones bound on attach.
                    attachListener = object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(previewView: View) {
                            val cameraPreviewView = previewView.findViewById<PreviewView>(R.id.preview_view)

                            // zoom to fit if necessary
                            cameraPreviewView.scaleType = PreviewView.ScaleType.FIT_CENTER

                            val activity = previewView.context.requireActivity()
                            // Suspends until the activity is resumed, so the camera is not bound
                            // while the screen is paused or stopped.
                            activity.lifecycleScope.launchWhenResumed {
                                // Suspends until the provider future completes; the view may
                                // detach during this wait, which the next check handles.
                                val cameraProvider = getCameraProvider(activity)

                                // make sure we are still attached after async call
                                if (!cameraPreviewView.isAttachedToWindow) return@launchWhenResumed

                                // set up image preview
                                val preview = Preview.Builder()
                                    .build()
                                // Frames from the preview use case are drawn into the
                                // PreviewView's surface.
                                preview.setSurfaceProvider(cameraPreviewView.surfaceProvider)

                                // set up analysis
                                val rotation = cameraPreviewView.display.rotation
                                // The 2000x2000 target is a request; CameraX picks a supported
                                // output size near it. The rotation comes from the current display
                                // so image rotation info matches the screen.
                                val imageAnalysis = ImageAnalysis.Builder()
                                    .setImageQueueDepth(0) // don't allow queueing up images while analyzer is busy
                                    .setTargetResolution(Size(2000, 2000))
                                    .setTargetRotation(rotation)
                                    .build()
                                // A fresh single-thread executor is created on each attach, so
                                // analyzer calls are serialized. It is shut down only when the
                                // lifecycle owner is destroyed.
                                val cameraExecutor = Executors.newSingleThreadExecutor()
                                imageAnalysis.setAnalyzer(cameraExecutor, rendering.analyzer)

                                val cameraSelector = if (rendering.isBack) {
                                    CameraSelector.DEFAULT_BACK_CAMERA
                                } else {
                                    CameraSelector.DEFAULT_FRONT_CAMERA
                                }

                                // cleanup
                                val lifecycleOwner = cameraPreviewView.context as LifecycleOwner
                                // An observer is added on every successful attach, and each one
                                // shuts down only the executor from its own attach.
                                lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                                    override fun onDestroy(owner: LifecycleOwner) {
                                        cameraExecutor.shutdown()
                                    }
                                })

                                // Binding failures are reported through onError. The content
                                // description below is still set afterwards.
                                try {
                                    // cleanup if there is unintentionally any existing use cases
                                    cameraProvider.unbindAll()

                                    // Binding to the activity lets CameraX stop and restart the
                                    // camera as the activity stops and starts.
                                    cameraProvider.bindToLifecycle(
                                        activity,
                                        cameraSelector,
                                        preview,
                                        imageAnalysis
                                    )
                                } catch (ex: Exception) {
                                    rendering.onError()
                                }

                                // accessibility
                                cameraPreviewView.contentDescription =
                                    cameraPreviewView.context.getString(
                                        com.jalrador.sdk2.inquiry.resources.R.string.pi2_camera_is_on_content_description
                                    )
                            }
                        }

                        // Uses plain launch rather than launchWhenResumed, so unbinding is not
                        // held back while the activity is paused.
                        override fun onViewDetachedFromWindow(v: View) {
                            val activity = v.context.requireActivity()
                            activity.lifecycleScope.launch {
                                val cameraProvider = getCameraProvider(activity)

                                // unbindAll removes every use case bound to the process-wide
                                // provider, not only the ones this view bound.
                                cameraProvider.unbindAll()
                            }
                        }

                    }.also { binding.root.addOnAttachStateChangeListener(it) }
                }
            }
        }

    /**
     * Gets the [ProcessCameraProvider], waiting as necessary for it to be ready.
     */
    private suspend fun getCameraProvider(context: Context): ProcessCameraProvider =
        suspendCoroutine { continuation ->
            val cameraProviderFuture = ProcessCameraProvider.getInstance(context)

            // The listener runs on the main thread after the future completes, so get() returns
            // without blocking and its result resumes the caller.
            cameraProviderFuture.addListener(
                { continuation.resume(cameraProviderFuture.get()) },
                ContextCompat.getMainExecutor(context)
            )
        }
}

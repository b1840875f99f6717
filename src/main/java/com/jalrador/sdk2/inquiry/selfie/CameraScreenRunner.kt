/*
 * Drives the selfie camera screen from workflow renderings. Each showRendering call stores the
 * rendering's error and permission callbacks, prepares the camera and updates the hint text and
 * TalkBack announcement. It then sets up the capture button, countdown and selfie-window overlay
 * for the current capture mode. A coroutine on the host's lifecycleScope collects camera state and
 * passes CameraError causes to the latest stored error handler; it starts at construction,
 * restarts on each resume and is cancelled when the root view detaches. The root view's context
 * must be a LifecycleOwner, because it is cast to one for observing and launching.
 */
package com.jalrador.sdk2.inquiry.selfie

import android.graphics.Color
import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.squareup.workflow1.ui.LayoutRunner
import com.squareup.workflow1.ui.ViewEnvironment
import com.jalrador.sdk2.camera.CameraController
import com.jalrador.sdk2.camera.CameraState
import com.jalrador.sdk2.camera.NoActiveRecordingError
import com.jalrador.sdk2.camera.completeWhenClosed
import com.jalrador.sdk2.inquiry.selfie.SelfieWorkflow.Screen.CameraScreen
import com.jalrador.sdk2.inquiry.selfie.databinding.Pi2SelfieCameraBinding
import com.jalrador.sdk2.inquiry.selfie.view.SelfieOverlayView.ViewState
import com.jalrador.sdk2.inquiry.shared.setStatusBarColor
import com.jalrador.sdk2.inquiry.shared.ui.NavigationUiState
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StepStyles
import com.jalrador.sdk2.inquiry.steps.ui.styling.style
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.takeWhile

internal class CameraScreenRunner(
    private val binding: Pi2SelfieCameraBinding,
    internal val cameraController: CameraController,
) : LayoutRunner<CameraScreen> {
    /**
     * Collector of camera state; registerCameraStateListener replaces it, and detaching the root
     * view cancels it.
     */
    private var cameraStateListenerJob: Job? = null

    /**
     * Posting to the root view runs the work later on the UI thread. The permission callback comes
     * from the last rendering and is null before the first showRendering.
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            binding.root.post {
                permissionChangedHandler?.invoke()
                registerCameraStateListener()
            }
        }
    }

    init {
        binding.selfieWindow.setPreviewView(cameraController.previewView)
        // Throws ClassCastException if the view's context is not a LifecycleOwner.
        val ownerLifecycle = (binding.root.context as LifecycleOwner).lifecycle
        ownerLifecycle.addObserver(lifecycleObserver)
        binding.root.addOnAttachStateChangeListener(
            object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Registers the observer again after a detach removed it, so resume handling
                    // continues once the view is back in a window.
                    ownerLifecycle.addObserver(lifecycleObserver)
                }

                override fun onViewDetachedFromWindow(v: View) {
                    ownerLifecycle.removeObserver(lifecycleObserver)
                    cameraStateListenerJob?.cancel()
                }
            }
        )
        // Starts listening before any rendering exists; errors seen while currentErrorHandler is
        // still null are not reported.
        registerCameraStateListener()
    }

    /**
     * CONFIRM is only available from API 30, so older devices fall back to KEYBOARD_TAP.
     */
    private val confirmConst = if (Build.VERSION.SDK_INT >= 30) {
        HapticFeedbackConstants.CONFIRM
    } else {
        HapticFeedbackConstants.KEYBOARD_TAP
    }

    private var currentErrorHandler: ((Throwable) -> Unit)? = null
    /**
     * Waits for the recording limit of a video capture; it is cancelled before being replaced and
     * when finalizing starts.
     */
    private var maxRecordingLimitJob: Job? = null
    private var permissionChangedHandler: (() -> Unit)? = null

    private fun registerCameraStateListener() {
        // Cancelling the previous job keeps a single collector, so one CameraError is not reported
        // twice.
        cameraStateListenerJob?.cancel()
        cameraStateListenerJob = (binding.root.context as LifecycleOwner).lifecycleScope.launch {
            cameraController.cameraState.completeWhenClosed().collect { state ->
                if (state is CameraState.CameraError) {
                    currentErrorHandler?.invoke(state.cause)
                }
            }
        }
    }

    override fun showRendering(
        rendering: SelfieWorkflow.Screen.CameraScreen,
        viewEnvironment: ViewEnvironment
    ): Unit = with(binding) {
        // Handlers are overwritten on every rendering, so the state collector and resume observer
        // always call the newest callbacks.
        currentErrorHandler = rendering.onCameraError
        permissionChangedHandler = rendering.onPermissionChanged
        cameraController.prepare()
        cameraController.previewView.visibility = View.VISIBLE

        val coroutineScope = (root.context as LifecycleOwner).lifecycleScope
        // A null message shows as an empty hint, and the text is only assigned when it differs
        // from what is shown.
        val message = rendering.message ?: ""
        if (message != hintMessage.text) {
            hintMessage.text = message
        }

        val mode = rendering.mode
        // The announcement repeats on every rendering, not only when the overlay changes. Overlays
        // without their own hint announce the hold-still text only in ManualCapture mode.
        when (mode.overlay) {
            CameraScreen.Overlay.CLEAR -> {
                hintMessage.announceForAccessibility(
                    hintMessage.context.getString(
                        com.jalrador.sdk2.inquiry.resources.R.string.pi2_selfie_talkback_center_pose_hint
                    )
                )
            }

            CameraScreen.Overlay.LOOK_LEFT_HINT -> {
                hintMessage.announceForAccessibility(
                    hintMessage.context.getString(
                        com.jalrador.sdk2.inquiry.resources.R.string.pi2_selfie_talkback_left_pose_hint
                    )
                )
            }

            CameraScreen.Overlay.LOOK_RIGHT_HINT -> {
                hintMessage.announceForAccessibility(
                    hintMessage.context.getString(
                        com.jalrador.sdk2.inquiry.resources.R.string.pi2_selfie_talkback_right_pose_hint
                    )
                )
            }

            else -> {
                if (mode is CameraScreen.Mode.ManualCapture) {
                    hintMessage.announceForAccessibility(
                        hintMessage.context.getString(
                            com.jalrador.sdk2.inquiry.resources.R.string.pi2_selfie_talkback_hold_still_hint
                        )
                    )
                }
            }
        }

        when (mode) {
            is CameraScreen.Mode.Transition -> {
                countdown.visibility = View.GONE
                button.isEnabled = false
                // onComplete goes to the selfie window together with the state. The button stays
                // disabled during the transition.
                selfieWindow.setState(mode.overlay.toViewState(), mode.onComplete)
                if (mode.imageCaptured) {
                    // Enabling haptics on the view and passing FLAG_IGNORE_GLOBAL_SETTING makes
                    // the confirm vibration fire regardless of the view's or the system's haptic
                    // setting.
                    root.isHapticFeedbackEnabled = true
                    root.performHapticFeedback(
                        confirmConst,
                        HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                    )
                }
            }
            is CameraScreen.Mode.ManualCapture -> {
                button.isEnabled = true
                countdown.visibility = View.GONE
                button.visibility = View.VISIBLE
                // The listener is set again on each rendering, so a click uses the mode from the
                // latest rendering.
                button.setOnClickListener {
                    captureImage(binding, coroutineScope, this@CameraScreenRunner, mode)
                }
                // forceCapture captures at once without a tap; captureImage disables the button
                // until a later rendering enables it again.
                if (mode.forceCapture) {
                    button.visibility = View.GONE
                    captureImage(binding, coroutineScope, this@CameraScreenRunner, mode)
                }
                selfieWindow.setState(mode.overlay.toViewState())
            }
            is CameraScreen.Mode.ManualCaptureWithCountDown -> {
                button.isEnabled = true
                countdown.visibility = View.GONE
                button.visibility = View.VISIBLE
                button.setOnClickListener {
                    // If the preview is still open, it is closed first and onCaptureClicked runs
                    // only after closing finishes.
                    if (!selfieWindow.isPreviewClosed) {
                        selfieWindow.closePreview { mode.onCaptureClicked() }
                    } else {
                        mode.onCaptureClicked()
                    }
                }

                selfieWindow.setState(mode.overlay.toViewState())
            }
            is CameraScreen.Mode.AutoCapture -> {
                button.isEnabled = true
                countdown.visibility = View.GONE
                // INVISIBLE keeps the button's layout space, unlike GONE in the modes below.
                button.visibility = View.INVISIBLE
                selfieWindow.setState(mode.overlay.toViewState())
            }
            is CameraScreen.Mode.PlayPoseHint -> {
                button.isEnabled = true
                countdown.visibility = View.GONE
                button.visibility = View.GONE
                // playPoseHintDone() is invoked right here on every rendering, and its return
                // value is what setState receives.
                selfieWindow.setState(mode.overlay.toViewState(), mode.playPoseHintDone())
            }
            is CameraScreen.Mode.CountDownAndStartVideoIfNeeded -> {
                button.isEnabled = true
                countdown.visibility = View.GONE
                button.visibility = View.INVISIBLE
                // startVideo runs on each rendering of this mode while recordVideo is true. Only a
                // true result restarts the recording-limit wait on the IO dispatcher.
                if (mode.recordVideo) {
                    coroutineScope.launch(Dispatchers.Main) {
                        val result = cameraController.startVideo()
                        if (result) {
                            maxRecordingLimitJob?.cancel()
                            maxRecordingLimitJob = coroutineScope.launch(Dispatchers.IO) {
                                mode.awaitMaxRecordingLimit(this@CameraScreenRunner)
                            }
                        }
                    }
                }
                // The tag holds the last countdown value animated, so each value animates once.
                // The scale is (4 - countDown), at least 1, times 1.5: countDown 3 gives 1.5,
                // countDown 1 gives 4.5, and countDown 5 gives -1, raised to 1, so 1.5.
                if (countdown.tag != mode.countDown) {
                    animateIn(
                        countdown,
                        (4 - mode.countDown)
                            .coerceAtLeast(1) * 1.5f
                    )
                    countdown.text = mode.countDown.toString()
                    countdown.tag = mode.countDown
                }
                selfieWindow.setState(mode.overlay.toViewState())
            }
            is CameraScreen.Mode.FinalizeVideoCapture -> {
                button.isEnabled = true
                countdown.visibility = View.GONE
                button.visibility = View.INVISIBLE
                // The recording-limit wait is cancelled before stopping. A recorded file goes to
                // finalizeVideo, and any other failure goes to the rendering's error callback.
                if (mode.startFinalize) {
                    maxRecordingLimitJob?.cancel()
                    coroutineScope.launch(Dispatchers.Main) {
                        cameraController.stopVideo()
                            .onSuccess { videoFile -> mode.finalizeVideo(videoFile) }
                            .onFailure {
                                // NoActiveRecordingError is not reported as a camera error
                                if (it !is NoActiveRecordingError) {
                                    rendering.onCameraError(it)
                                }
                            }
                    }
                }
                // As with playPoseHintDone, finalizeVideoDone() is evaluated immediately and its
                // result passed to the window.
                selfieWindow.setState(mode.overlay.toViewState(), mode.finalizeVideoDone())
            }
            is CameraScreen.Mode.PreviewUnavailable -> {
                button.isEnabled = true
                countdown.visibility = View.GONE
                button.visibility = View.GONE
                // Suspends until the camera state flow emits a PreviewUnavailable state or
                // completes, then calls onPreviewAvailable on the main thread. A new waiting
                // coroutine is launched on each rendering of this mode.
                coroutineScope.launch(Dispatchers.Default) {
                    cameraController.cameraState
                        .takeWhile { it !is CameraState.PreviewUnavailable }
                        .collect()
                    withContext(Dispatchers.Main) {
                        mode.onPreviewAvailable()
                    }
                }
                selfieWindow.setState(mode.overlay.toViewState())
            }
        }
        // The back button is always shown and the loading indicator always hidden on this screen.
        navigationBar.setState(
            NavigationUiState(
                showLoading = false,
                showBack = true,
                onBack = rendering.navigationBack(),
            )
        )

        // The status bar colour and the window styles are applied only when the rendering carries
        // styles.
        rendering.styles?.let {
            applyStyles(it)

            val backgroundColor = ContextCompat.getColor(
                binding.root.context,
                com.jalrador.sdk2.inquiry.shared.R.color.blackScreenStatusBarColor
            )
            binding.root.context.setStatusBarColor(backgroundColor)

            binding.selfieWindow.applyStyles(it)
        }
    }

    /**
     * The style is applied first and the colour is then forced to white, overriding any text
     * colour the style set.
     */
    private fun applyStyles(styles: StepStyles.SelfieStepStyle) {
        styles.selfieCaptureHintTextStyle?.let {
            binding.hintMessage.style(it)
            binding.hintMessage.setTextColor(Color.WHITE)
        }
    }

    /**
     * Scales the view toward the given factor while fading it out over 500 ms. The end action
     * restores full opacity and hides the view, so the next call starts visible. Scale is not
     * reset, so the next animation starts from the last scale.
     */
    private fun animateIn(view: TextView, scale: Float) {
        view.visibility = View.VISIBLE
        view.animate()
            .setDuration(500)
            .scaleX(scale)
            .scaleY(scale)
            .alpha(0.0f)
            .withEndAction {
                view.alpha = 1f
                view.visibility = View.GONE
            }
    }

    /**
     * Maps each overlay to the overlay view state of the same name; the when has no else branch,
     * so every overlay value needs its own branch.
     */
    private fun CameraScreen.Overlay.toViewState(): ViewState = when (this) {
        CameraScreen.Overlay.CLEAR -> ViewState.CLEAR
        CameraScreen.Overlay.LOOK_LEFT_HINT -> ViewState.LOOK_LEFT_HINT
        CameraScreen.Overlay.LOOK_RIGHT_HINT -> ViewState.LOOK_RIGHT_HINT
        CameraScreen.Overlay.CENTER -> ViewState.CENTER
        CameraScreen.Overlay.LOOK_LEFT -> ViewState.LOOK_LEFT
        CameraScreen.Overlay.LOOK_RIGHT -> ViewState.LOOK_RIGHT
        CameraScreen.Overlay.COMPLETE_WITH_CAPTURE -> ViewState.COMPLETE_WITH_CAPTURE
        CameraScreen.Overlay.CENTER_COMPLETE -> ViewState.CENTER_COMPLETE
        CameraScreen.Overlay.LOOK_LEFT_COMPLETE -> ViewState.LOOK_LEFT_COMPLETE
        CameraScreen.Overlay.LOOK_RIGHT_COMPLETE -> ViewState.LOOK_RIGHT_COMPLETE
        CameraScreen.Overlay.FINALIZING -> ViewState.FINALIZING
        CameraScreen.Overlay.COMPLETE -> ViewState.COMPLETE
    }

    companion object {
        @Suppress("NestedBlockDepth")
        private fun captureImage(
            binding: Pi2SelfieCameraBinding,
            coroutineScope: LifecycleCoroutineScope,
            runner: CameraScreenRunner,
            mode: CameraScreen.Mode
        ) {
            // Disabling the button first stops further taps from starting another capture while
            // the preview is closing.
            binding.button.isEnabled = false
            if (!binding.selfieWindow.isPreviewClosed) {
                binding.selfieWindow.closePreview {
                    takePhoto(coroutineScope, runner, mode)
                }
            } else {
                takePhoto(coroutineScope, runner, mode)
            }
        }

        @Suppress("NestedBlockDepth")
        private fun takePhoto(
            coroutineScope: LifecycleCoroutineScope,
            runner: CameraScreenRunner,
            mode: CameraScreen.Mode
        ) {
            // Running in the lifecycle scope ties the photo action to the host's lifecycle; the
            // runner is handed to the mode's action.
            coroutineScope.launch(Dispatchers.Main) {
                mode.takePhotoAction(runner)
            }
        }
    }
}

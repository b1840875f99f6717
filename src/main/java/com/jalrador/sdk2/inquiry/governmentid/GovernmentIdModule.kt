/*
 * Binds the government-ID step's screens to their layouts: the ID class list and instructions, the
 * choice between camera and upload, the camera, review of a captured or a picked image, and
 * submitting. Simple screens are lambdas that set texts and callbacks again on every rendering.
 * The camera screen gets a stateful runner that starts the camera once and keeps it across
 * renderings. Errors go through showError, which stores the shown message in a view tag, so
 * re-renders with the same error open no extra dialogs.
 */
package com.jalrador.sdk2.inquiry.governmentid

import android.app.AlertDialog
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Screen
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Screen.CameraScreen.ManualCapture
import com.jalrador.sdk2.inquiry.governmentid.databinding.Pi2GovernmentidIdlistBinding
import com.jalrador.sdk2.inquiry.governmentid.databinding.Pi2GovernmentidReviewLowSpaceBinding
import com.jalrador.sdk2.inquiry.governmentid.databinding.Pi2GovernmentidSubmittingScreenBinding
import com.jalrador.sdk2.inquiry.shared.ui.NavigationUiState
import com.jalrador.sdk2.inquiry.shared.ui.Pi2NavigationBar
import androidx.camera.core.ImageAnalysis
import androidx.camera.view.PreviewView
import androidx.lifecycle.lifecycleScope
import com.jalrador.sdk2.camera.CameraController
import com.jalrador.sdk2.camera.CameraPreview
import com.jalrador.sdk2.camera.CameraState
import com.jalrador.sdk2.camera.completeWhenClosed
import com.jalrador.sdk2.camera.requireActivity
import com.squareup.workflow1.ui.LayoutRunner
import kotlinx.coroutines.launch
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewFactory
import com.squareup.workflow1.ui.modal.AlertScreen
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet

// The government-ID step's screens.
@Module
internal class GovernmentIdModule {
  companion object {
    @Provides
    @ElementsIntoSet
    fun provideViewBindings(): Set<ViewFactory<*>> = setOf(
      LayoutRunner.bind(R.layout.pi2_governmentid_instructions) { view ->
        LayoutRunner<Screen.InstructionsScreen> { rendering, _ -> view.showInstructions(rendering) }
      },
      LayoutRunner.bind(R.layout.pi2_governmentid_choose_capture_method) { view ->
        LayoutRunner<Screen.ChooseCaptureMethodScreen> { rendering, _ ->
          view.navigationBar(true, rendering.onBack, rendering.onCancel)
          view.findViewById<TextView>(R.id.title).text = rendering.title
          view.findViewById<TextView>(R.id.body).text = rendering.prompt
          view.findViewById<View>(R.id.camera_button).setOnClickListener { rendering.onCameraSelected() }
          view.findViewById<View>(R.id.upload_button).setOnClickListener { rendering.onUploadSelected() }
          view.showError(rendering.error, rendering.onErrorDismissed)
        }
      },
      LayoutRunner.bind(R.layout.pi2_governmentid_camera) { view -> GovernmentIdCameraRunner(view) },
      LayoutRunner.bind(Pi2GovernmentidReviewLowSpaceBinding::inflate) { rendering: Screen.ReviewCapturedImageScreen, _ ->
        root.navigationBar(false, {}, rendering.onCancel)
        root.findViewById<TextView>(R.id.title).text = rendering.title
        // The image is decoded at full size on every rendering. decodeFile gives null for a file
        // it cannot decode, which leaves the image empty.
        reviewImage.setImageBitmap(BitmapFactory.decodeFile(rendering.imagePath))
        root.findViewById<View>(R.id.accept_button).setOnClickListener { rendering.onAccept() }
        root.findViewById<View>(R.id.retry_button).setOnClickListener { rendering.onRetake() }
        root.showError(rendering.error, rendering.onErrorDismissed)
      },
      LayoutRunner.bind(R.layout.pi2_governmentid_review_selected_image) { view ->
        LayoutRunner<Screen.ReviewSelectedImageScreen> { rendering, _ ->
          view.navigationBar(true, rendering.onBack, rendering.onCancel)
          view.findViewById<TextView>(R.id.title).text = rendering.title
          view.findViewById<TextView>(R.id.body).text = rendering.prompt
          // As on the captured-image review, the picked file is decoded again on each rendering.
          view.findViewById<ImageView>(R.id.image_view).setImageBitmap(BitmapFactory.decodeFile(rendering.imagePath))
          view.findViewById<View>(R.id.use_photo_button).setOnClickListener { rendering.onAccept() }
          view.findViewById<View>(R.id.choose_new_photo_button).setOnClickListener { rendering.onChooseNew() }
          view.showError(rendering.error, rendering.onErrorDismissed)
        }
      },
      LayoutRunner.bind(Pi2GovernmentidSubmittingScreenBinding::inflate) { rendering: Screen.SubmittingScreen, _ ->
        textviewGovernmentidPendingTitle.text = rendering.title
        textviewGovernmentidPendingBody.text = rendering.body
      },
    )
  }
}

/**
 * Cancel is always shown and the loading indicator never is; only back varies per screen.
 */
private fun View.navigationBar(showBack: Boolean, onBack: () -> Unit, onCancel: () -> Unit) {
  findViewById<Pi2NavigationBar>(R.id.navigation_bar)
    .setState(NavigationUiState(showLoading = false, showBack = showBack, onBack = onBack, showCancel = true, onCancel = onCancel))
}

// An error is shown once, in a dialog; closing it dismisses the error.
internal fun View.showError(error: String?, onDismissed: () -> Unit) {
  // The tag R.id.hint holds the message on screen, compared by value. If a rendering repeats
  // "Upload failed" while its dialog is open, nothing happens; a different text opens a second
  // dialog.
  if (error == null || getTag(R.id.hint) == error) return
  setTag(R.id.hint, error)
  AlertDialog.Builder(context)
    .setMessage(error)
    .setPositiveButton(android.R.string.ok, null)
    .setOnDismissListener {
      // The tag is cleared before the callback, so the same message can be shown again by a later
      // rendering.
      setTag(R.id.hint, null)
      onDismissed()
    }
    .show()
}

// The ID classes as a list; once one is picked, its instructions with the ways to capture it.
private fun View.showInstructions(rendering: Screen.InstructionsScreen) {
  navigationBar(rendering.backStepEnabled, rendering.onBack, rendering.onCancel)
  findViewById<TextView>(R.id.textview_governmentid_instructions_title).text = rendering.title
  val body = findViewById<TextView>(R.id.textview_governmentid_instructions_body)
  body.text = rendering.prompt
  // selectedId decides the whole layout. With null, only the list shows. Once an ID is picked, the
  // list hides and the body plus both capture buttons show.
  body.visibility = if (rendering.selectedId == null) View.GONE else View.VISIBLE
  val list = findViewById<RecyclerView>(R.id.recyclerview_governmentid_idlist)
  list.visibility = if (rendering.selectedId == null) View.VISIBLE else View.GONE
  // The layout manager is set only once, but the adapter is replaced on every rendering with the
  // current classes and callback.
  if (list.layoutManager == null) list.layoutManager = LinearLayoutManager(context)
  list.adapter = IdClassAdapter(rendering.enabledIdClasses, rendering.onIdClassSelected)
  // Both capture buttons follow the same visibility rule and differ only in the callback they
  // call.
  listOf(R.id.camera_button to rendering.onTakePhoto, R.id.upload_button to rendering.onUploadPhoto).forEach { (id, onClick) ->
    findViewById<Button>(id).apply {
      visibility = if (rendering.selectedId == null) View.GONE else View.VISIBLE
      setOnClickListener { onClick() }
    }
  }
  showError(rendering.error, rendering.onErrorDismissed)
}

private class IdClassAdapter(
  private val idClasses: List<EnabledIdClass>,
  private val onSelected: (IdConfig) -> Unit,
) : RecyclerView.Adapter<IdClassAdapter.Holder>() {
  class Holder(val binding: Pi2GovernmentidIdlistBinding) : RecyclerView.ViewHolder(binding.root)

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
    Holder(Pi2GovernmentidIdlistBinding.inflate(LayoutInflater.from(parent.context), parent, false))

  override fun onBindViewHolder(holder: Holder, position: Int) {
    val idClass = idClasses[position]
    holder.binding.textviewGovernmentidListlabel.text = idClass.name
    holder.binding.imageviewGovernmentidListicon.setImageResource(idClass.iconRes)
    /**
     * A tap hands the class's IdConfig to the callback, not its position.
     */
    holder.binding.rootLayout.setOnClickListener { onSelected(idClass.idConfig) }
  }

  override fun getItemCount() = idClasses.size
}

// The camera screen: the camera's preview (its frames go to the step's feed for analysis), what to
// capture, the live hint, and the shutter once manual capture is offered.
internal class GovernmentIdCameraRunner(private val view: View) : LayoutRunner<Screen.CameraScreen> {
  /**
   * Always the latest rendering. Click handlers and the camera-state collector read it at call
   * time, so they reach the newest callbacks, not those of the rendering that attached them.
   */
  private lateinit var rendering: Screen.CameraScreen
  /**
   * Null until the first rendering; after that, the same controller is kept for the runner's
   * lifetime.
   */
  private var camera: CameraController? = null

  override fun showRendering(rendering: Screen.CameraScreen, viewEnvironment: ViewEnvironment) {
    this.rendering = rendering
    // The camera starts only on the first rendering. Later renderings with another feed or
    // recordVideo value do not restart it.
    val camera = camera ?: startCamera(rendering)
    view.navigationBar(true, rendering.onBack, rendering.onCancel)
    view.findViewById<TextView>(R.id.title).text = rendering.title
    view.findViewById<TextView>(R.id.hint).text = rendering.hint?.message
    view.findViewById<Button>(R.id.camera_button).apply {
      visibility = if (rendering.manualCapture == ManualCapture.Hidden) View.GONE else View.VISIBLE
      isEnabled = rendering.manualCapture == ManualCapture.Enabled
      setOnClickListener {
        // The click is reported first, then the picture is taken asynchronously in the activity's
        // lifecycle scope. The result goes to onManualCapture on success or to onCameraError on
        // failure.
        this@GovernmentIdCameraRunner.rendering.onManualCaptureClicked()
        view.context.requireActivity().lifecycleScope.launch {
          camera.takePicture().fold({ this@GovernmentIdCameraRunner.rendering.onManualCapture(it) }, { this@GovernmentIdCameraRunner.rendering.onCameraError(it) })
        }
      }
    }
    val error = rendering.error
    val onErrorAlert = rendering.onErrorAlert
    // Unlike showError, this compares by identity and never clears the tag. Only a new error
    // object opens a dialog, and one equal to the last shown opens another if it is a different
    // instance.
    if (error != null && onErrorAlert != null && view.getTag(R.id.hint) !== error) {
      view.setTag(R.id.hint, error)
      AlertDialog.Builder(view.context)
        .setMessage(view.context.getString(com.jalrador.sdk2.inquiry.resources.R.string.pi2_camera_error))
        .setPositiveButton(android.R.string.ok) { _, _ -> onErrorAlert(AlertScreen.Event.ButtonClicked(AlertScreen.Button.POSITIVE)) }
        .setOnCancelListener { onErrorAlert(AlertScreen.Event.Canceled) }
        .show()
    }
  }

  private fun startCamera(rendering: Screen.CameraScreen): CameraController {
    val previewView = PreviewView(view.context)
    view.findViewById<ViewGroup>(R.id.preview_container).addView(previewView)
    // Frames are analysed only when the rendering has a feed. use closes each ImageProxy after
    // analysis, which CameraX needs before it delivers the next frame.
    val analyzer = rendering.feed?.let { feed ->
      ImageAnalysis.Analyzer { image -> image.use { feed.analyze(it.toBitmap()) } }
    }
    // Always the back camera; whether video is captured comes from the first rendering.
    val camera = CameraPreview().createCameraController(view.context, previewView, analyzer, isBack = true, videoCaptureEnabled = rendering.recordVideo)
    this.camera = camera
    camera.prepare()
    view.context.requireActivity().lifecycleScope.launch {
      // Collects camera states until the camera closes, and reports errors through the newest
      // rendering's callback.
      camera.cameraState.completeWhenClosed().collect { state ->
        if (state is CameraState.CameraError) this@GovernmentIdCameraRunner.rendering.onCameraError(state.cause)
      }
    }
    return camera
  }
}

/*
 * Drives the overlay from one state value plus timed callbacks. setState shows or hides the hint
 * and captured-image layers, moves the ring and reopens the blinds for live states. When given a
 * callback, setState posts it after a delay and cancels any callback still waiting from the
 * previous call. Only closePreview shows the blinds, and isPreviewClosed follows them.
 */
package com.jalrador.sdk2.inquiry.selfie.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.jalrador.sdk2.inquiry.selfie.databinding.Pi2SelfieOverlayBinding
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StepStyles

// The window over the selfie camera's preview: the round mask, the ring that fills as poses are
// captured, the hint of which way to turn, and the blinds that close over the preview for a picture.
class SelfieOverlayView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
  /**
   * The hint states show the arrow. CENTER, LOOK_LEFT and LOOK_RIGHT are live states that reopen
   * the preview. The four capture states show the image overlay.
   */
  enum class ViewState {
    CLEAR,
    LOOK_LEFT_HINT,
    LOOK_RIGHT_HINT,
    CENTER,
    LOOK_LEFT,
    LOOK_RIGHT,
    COMPLETE_WITH_CAPTURE,
    CENTER_COMPLETE,
    LOOK_LEFT_COMPLETE,
    LOOK_RIGHT_COMPLETE,
    FINALIZING,
    COMPLETE,
  }

  private val binding = Pi2SelfieOverlayBinding.inflate(LayoutInflater.from(context), this)
  private var previewView: View? = null
  private var pendingComplete: Runnable? = null

  var state: ViewState = ViewState.CLEAR
    private set

  var isPreviewClosed: Boolean = false
    private set

  fun setPreviewView(view: View) {
    previewView = view
  }

  // Shows the state; onComplete follows once its hint or capture animation has played.
  fun setState(state: ViewState, onComplete: (() -> Unit)? = null) {
    this.state = state
    // Drops the previous state's callback so that a late one can't run after a newer state is
    // shown.
    pendingComplete?.let(::removeCallbacks)
    pendingComplete = null
    val hint = state == ViewState.LOOK_LEFT_HINT || state == ViewState.LOOK_RIGHT_HINT
    binding.hintOverlayView.visibility = if (hint) View.VISIBLE else View.GONE
    binding.hintImage.visibility = if (hint) View.VISIBLE else View.GONE
    // The icon is set even while hidden; every state except LOOK_RIGHT_HINT gets the
    // previous-arrow icon.
    binding.hintImage.setImageResource(
      if (state == ViewState.LOOK_RIGHT_HINT) android.R.drawable.ic_media_next else android.R.drawable.ic_media_previous,
    )
    // The ring fills in thirds: 1/3 for CENTER_COMPLETE, 2/3 for LOOK_LEFT_COMPLETE and full for
    // the listed final states. CLEAR empties it, and the remaining states leave it as it was.
    when (state) {
      ViewState.CENTER_COMPLETE -> binding.progressArc.progress = 1 / 3f
      ViewState.LOOK_LEFT_COMPLETE -> binding.progressArc.progress = 2 / 3f
      ViewState.LOOK_RIGHT_COMPLETE, ViewState.COMPLETE_WITH_CAPTURE, ViewState.FINALIZING, ViewState.COMPLETE ->
        binding.progressArc.progress = 1f
      ViewState.CLEAR -> binding.progressArc.progress = 0f
      else -> Unit
    }
    val captured = state == ViewState.COMPLETE_WITH_CAPTURE || state == ViewState.CENTER_COMPLETE ||
      state == ViewState.LOOK_LEFT_COMPLETE || state == ViewState.LOOK_RIGHT_COMPLETE
    binding.imageOverlayView.visibility = if (captured) View.VISIBLE else View.GONE
    // Other states leave the blinds as they are, so a closed preview stays closed until a live
    // state or CLEAR.
    if (state == ViewState.CLEAR || state == ViewState.CENTER || state == ViewState.LOOK_LEFT || state == ViewState.LOOK_RIGHT) {
      openPreview()
    }
    if (onComplete != null) {
      val complete = Runnable {
        pendingComplete = null
        onComplete()
      }
      pendingComplete = complete
      // Hints wait 1500 ms, and every other state, live ones included, waits 800 ms.
      postDelayed(complete, if (hint) HINT_DURATION_MS else CAPTURED_DURATION_MS)
    }
  }

  // The blinds close over the preview (the picture is taken then), and onClosed follows.
  fun closePreview(onClosed: () -> Unit) {
    isPreviewClosed = true
    binding.blindsView.visibility = View.VISIBLE
    // onClosed runs later from the view's message queue, not within this call, and setState does
    // not cancel it.
    post(onClosed)
  }

  private fun openPreview() {
    isPreviewClosed = false
    binding.blindsView.visibility = View.GONE
    previewView?.visibility = View.VISIBLE
  }

  fun applyStyles(styles: StepStyles.SelfieStepStyle) {
    // Only the base colour is read; a string that Color.parseColor can't read throws
    // IllegalArgumentException.
    styles.selfieCaptureProgressColor?.base?.value?.let { binding.progressArc.strokeColor = Color.parseColor(it) }
  }

  private companion object {
    const val HINT_DURATION_MS = 1_500L
    const val CAPTURED_DURATION_MS = 800L
  }
}

/*
 * Contributes the selfie step's three view factories to the app's multibound set of ViewFactory.
 * The instructions and submitting screens are bound here to layout runners, and the camera screen
 * is bound to the injected SelfieCameraScreenViewFactory.
 */
package com.jalrador.sdk2.inquiry.selfie

import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.jalrador.sdk2.inquiry.selfie.databinding.Pi2SelfieSubmittingScreenBinding
import com.jalrador.sdk2.inquiry.shared.ui.NavigationUiState
import com.jalrador.sdk2.inquiry.shared.ui.Pi2NavigationBar
import com.jalrador.sdk2.inquiry.steps.ui.styling.style
import com.squareup.workflow1.ui.LayoutRunner
import com.squareup.workflow1.ui.ViewFactory
import com.squareup.workflow1.ui.backPressedHandler
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet

// The selfie step's screens: its instructions, the camera, and the wait while it submits.
@Module
internal class SelfieModule {
  companion object {
    @JvmStatic
    @Provides
    @ElementsIntoSet
    fun provideViewBindings(selfieCameraScreenViewFactory: SelfieCameraScreenViewFactory): Set<ViewFactory<*>> = setOf(
      selfieCameraScreenViewFactory,
      LayoutRunner.bind(R.layout.pi2_selfie_instructions) { view ->
        LayoutRunner { rendering: SelfieWorkflow.Screen.InstructionsScreen, _ -> view.showInstructions(rendering) }
      },
      LayoutRunner.bind(Pi2SelfieSubmittingScreenBinding::inflate) { binding ->
        LayoutRunner { rendering: SelfieWorkflow.Screen.SubmittingScreen, _ ->
          binding.root.backPressedHandler = rendering.onCancel
          // The color string must be one that Color.parseColor accepts, for example "#RRGGBB".
          // When no color is given, the view keeps the background it already had, including one
          // set by an earlier rendering.
          rendering.styles?.backgroundColor?.base?.value?.let { binding.root.setBackgroundColor(Color.parseColor(it)) }
        }
      },
    )
  }
}

/**
 * Runs for every InstructionsScreen rendering on the same inflated view, so each call looks the
 * children up again by id.
 */
private fun View.showInstructions(rendering: SelfieWorkflow.Screen.InstructionsScreen) {
  // The loading indicator is always off and cancel always shows; back shows only when the step
  // allows going back.
  findViewById<Pi2NavigationBar>(R.id.navigation_bar).setState(
    NavigationUiState(
      showLoading = false,
      showBack = rendering.backStepEnabled,
      onBack = rendering.onBack,
      showCancel = true,
      onCancel = rendering.onCancel,
    ),
  )
  // The click listener is replaced on each rendering, so a click always calls the newest
  // rendering's onStart.
  findViewById<Button>(R.id.start_button).setOnClickListener { rendering.onStart() }
  // With no styles, the background and body text keep their current look.
  rendering.styles?.let { styles ->
    styles.backgroundColor?.base?.value?.let { setBackgroundColor(Color.parseColor(it)) }
    // The hint text style applies only to the body text view.
    styles.selfieCaptureHintTextStyle?.let { findViewById<TextView>(R.id.textview_selfie_start_body).style(it) }
  }
}

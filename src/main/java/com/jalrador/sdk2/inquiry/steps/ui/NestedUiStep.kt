package com.jalrador.sdk2.inquiry.steps.ui

import android.os.Parcelable
import com.jalrador.sdk2.inquiry.steps.ui.network.UiComponent
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StepStyles

// A page another step shows as a UI step of its own: the server's components and styles for it.
interface NestedUiStep : Parcelable {
  val components: List<UiComponent>?
  val styles: StepStyles.UiStepStyle?
}

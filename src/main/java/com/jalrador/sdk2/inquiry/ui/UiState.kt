package com.jalrador.sdk2.inquiry.ui

import com.jalrador.sdk2.inquiry.steps.ui.network.UiComponent
import com.jalrador.sdk2.inquiry.ui.network.ComponentParam

internal sealed class UiState {
  // The step's components as the user edits them; submittingComponent is the button whose
  // submission is on its way to the server.
  data class Displaying(
    val components: List<UiComponent>,
    val componentErrors: Map<String, String> = emptyMap(),
    val submittingComponent: String? = null,
    val submittingParams: Map<String, ComponentParam> = emptyMap(),
  ) : UiState()
}

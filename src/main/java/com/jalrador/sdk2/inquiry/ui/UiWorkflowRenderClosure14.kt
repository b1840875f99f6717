package com.jalrador.sdk2.inquiry.ui

import com.jalrador.sdk2.inquiry.steps.ui.network.UiComponent

/**
 * A callback taking an address input component and text. Its empty body ignores both.
 */
internal object UiWorkflowRenderClosure14 : (UiComponent.InputAddress, String) -> Unit {
  override fun invoke(address: UiComponent.InputAddress, text: String) {
  }
}

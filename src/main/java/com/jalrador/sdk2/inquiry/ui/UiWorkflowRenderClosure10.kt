/*
 * A callback over a UI component and its parameter map. Its body is empty, so calling it changes
 * nothing.
 */
package com.jalrador.sdk2.inquiry.ui

import com.jalrador.sdk2.inquiry.steps.ui.network.UiComponent
import com.jalrador.sdk2.inquiry.ui.network.ComponentParam

internal object UiWorkflowRenderClosure10 : (UiComponent, Map<String, ComponentParam>) -> Unit {
  override fun invoke(
    component: UiComponent,
    params: Map<String, ComponentParam>,
  ) {
  }
}

package com.jalrador.sdk2.inquiry.ui

/**
 * A no-argument callback object whose invocation does nothing.
 */
internal object UiWorkflowRenderClosure15 : () -> Unit {
  override fun invoke() {
  }
}
